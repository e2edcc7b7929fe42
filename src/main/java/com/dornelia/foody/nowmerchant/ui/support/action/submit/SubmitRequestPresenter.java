/*
 * Builds a ticket request from form values and the id of the cached user session, then runs the
 * submit task with a SubmitCallback built from the presenter. Form-specific subclasses share this
 * flow through the static submit method. That method calls showLoading on the view before the
 * request is built and sent. The view is kept in a field of the concrete view type, so the static
 * method can reach it through any presenter.
 */
package com.dornelia.foody.nowmerchant.ui.support.action.submit;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import java.util.ArrayList;

import dagger.Lazy;

import unnamed.SubmitCallback;
import unnamed.SubmitRequestView;
import unnamed.SubmitTicketTask;
import unnamed.TicketRequest;
import unnamed.UserSession;

public class SubmitRequestPresenter<T extends SubmitRequestView> extends BasePresenter<T> {

    /**
     * Both dependencies are dagger Lazy providers, so the task and the session are only created on
     * their first get().
     */
    public Lazy<SubmitTicketTask> submitTicketTask;
    public Lazy<UserSession> dataCache;
    /**
     * The view, under the name the submit callbacks use.
     */
    public final T callback;

    public SubmitRequestPresenter(T callback) {
        super(callback);
        this.callback = callback;
    }

    // Each set bit of defaultsMask makes the matching optional parameter fall back to null.
    public static void submit(SubmitRequestPresenter<?> presenter,
                              int channel,
                              String content,
                              ArrayList tags,
                              TicketRequest.Category category,
                              TicketRequest.Extra extra,
                              String title,
                              Integer priority,
                              ArrayList imageList,
                              int defaultsMask,
                              Object unused) {
        // For example, a mask of 0x06 (2 + 4) clears content and tags but keeps category, extra,
        // title, priority and images; bit 1 is not checked, so channel is always used as given.
        if ((defaultsMask & 2) != 0) {
            content = null;
        }
        if ((defaultsMask & 4) != 0) {
            tags = null;
        }
        if ((defaultsMask & 8) != 0) {
            category = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            extra = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            title = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            priority = null;
        }
        if ((defaultsMask & 0x80) != 0) {
            imageList = null;
        }
        presenter.callback.showLoading();
        SubmitTicketTask task = presenter.submitTicketTask.get();
        // The ticket is tied to whatever id the cached session holds at the moment of the call.
        long uid = presenter.dataCache.get().getId();
        TicketRequest request = new TicketRequest(channel, uid);
        request.setTitle(title);
        request.setContent(content);
        request.setExtra(extra);
        request.setPriority(priority);
        request.setCategory(category);
        request.setTags(tags);
        // A null or empty image list leaves the request without an image list instead of sending
        // an empty one.
        if (imageList != null && !imageList.isEmpty()) {
            request.setImageList(new TicketRequest.ImageList(imageList));
        }
        task.request = request;
        // dagger's Lazy returns the same instance on every get(), so the task executed here is the
        // one that received the request above.
        presenter.executeTask(presenter.submitTicketTask.get(), new SubmitCallback(presenter));
    }

}
