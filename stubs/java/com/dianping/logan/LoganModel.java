// Stand-in for Logan (com.dianping.logan), which no registry serves: one queued task of the log writer (write a record, send a day's file, or flush).
package com.dianping.logan;

public class LoganModel {

    public enum Action {
        WRITE, SEND, FLUSH
    }

    /** What to do. */
    public Action action;

    /** The record for WRITE. */
    public Object writeAction;

    /** The task for SEND. */
    public Object sendAction;
}
