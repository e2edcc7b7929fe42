/*
 * Groups ConstraintWidgets along one orientation; toString names 0 Horizontal, 1 Vertical and 2
 * Both. Every group takes a unique id from a static counter. transferTo copies its widgets into
 * another group and records moveToId, and resolve performs such a move or drops an empty group
 * from a list. measure feeds the parent and the grouped widgets into a LinearSystem and returns a
 * span taken from the parent.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WidgetGroup {
    /**
     * Shared by every instance and incremented without locking, so ids are only unique when groups
     * are created on one thread.
     */
    public static int groupCounter;
    public ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    public int id = -1;
    public int orientation = 0;
    public ArrayList<Measure> measures = null;
    public int moveToId = -1;

    public WidgetGroup(int orientation) {
        // Ids follow creation order, e.g. the first group gets 0 and the second 1.
        this.id = groupCounter++;
        this.orientation = orientation;
    }

    public boolean addWidget(ConstraintWidget widget) {
        // Duplicates are rejected with contains, a linear equals scan, and the result reports
        // whether the widget was added.
        if (this.widgets.contains(widget)) {
            return false;
        }
        this.widgets.add(widget);
        return true;
    }

    /**
     * The count is taken before any transfer. A group with a moveToId and widgets transfers to
     * each listed group whose id matches, and a group that started empty is removed from the list.
     * Because transferTo does not clear the source list, a non-empty group stays in the list.
     */
    public void resolve(ArrayList<WidgetGroup> groups) {
        int count = this.widgets.size();
        if (this.moveToId != -1 && count > 0) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup group = groups.get(i);
                if (this.moveToId == group.id) {
                    transferTo(this.orientation, group);
                }
            }
        }
        if (count == 0) {
            groups.remove(this);
        }
    }

    public class Measure {
        public Measure(ConstraintWidget widget, LinearSystem linearSystem, int orientation) {
            WeakReference<ConstraintWidget> widgetRef = new WeakReference<>(widget);
            int left = linearSystem.o(widget.J);
            int top = linearSystem.o(widget.K);
            int right = linearSystem.o(widget.L);
            int bottom = linearSystem.o(widget.M);
            int center = linearSystem.o(widget.N);
        }
    }

    /**
     * An empty group returns 0. The parent is the first widget's V cast to
     * ConstraintWidgetContainer. The system is reset with u, the parent and each widget go through
     * d, ChainResolver runs when the parent's A0 (orientation 0) or B0 (orientation 1) is
     * positive, and q is called.
     */
    public int measure(LinearSystem linearSystem, int orientation) {
        int i;
        int minimum;
        int maximum;
        int count = this.widgets.size();
        if (count == 0) {
            return 0;
        }
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) this.widgets.get(0).V;
        linearSystem.u();
        parent.d(linearSystem, false);
        for (i = 0; i < this.widgets.size(); i++) {
            this.widgets.get(i).d(linearSystem, false);
        }
        if (orientation == 0 && parent.A0 > 0) {
            ChainResolver.apply(parent, linearSystem, this.widgets, 0);
        }
        if (orientation == 1 && parent.B0 > 0) {
            ChainResolver.apply(parent, linearSystem, this.widgets, 1);
        }
        // An exception from q is printed and measuring continues with whatever values o then
        // returns.
        try {
            linearSystem.q();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.measures = new ArrayList<>();
        for (i = 0; i < this.widgets.size(); i++) {
            ConstraintWidget widget = this.widgets.get(i);
            Measure measure = new Measure(widget, linearSystem, orientation);
            this.measures.add(measure);
        }
        // The span is o of the parent's L minus o of its J for orientation 0, and M minus K
        // otherwise, e.g. 110 and 10 give 100. u is called again before either return.
        if (orientation == 0) {
            minimum = linearSystem.o(parent.J);
            maximum = linearSystem.o(parent.L);
            linearSystem.u();
            return maximum - minimum;
        }
        minimum = linearSystem.o(parent.K);
        maximum = linearSystem.o(parent.M);
        linearSystem.u();
        return maximum - minimum;
    }

    /**
     * Each widget is added to the destination, with duplicates skipped, and stamped with the
     * destination id in p0 for orientation 0 or q0 otherwise. The source list is left as it is and
     * moveToId points at the destination.
     */
    public void transferTo(int orientation, WidgetGroup destination) {
        for (ConstraintWidget widget : this.widgets) {
            destination.addWidget(widget);
            if (orientation == 0) {
                widget.p0 = destination.id;
            } else {
                widget.q0 = destination.id;
            }
        }
        this.moveToId = destination.id;
    }

    @Override
    public String toString() {
        StringBuilder result;
        result = new StringBuilder().append(orientation == 0 ? "Horizontal"
                : orientation == 1 ? "Vertical" : orientation == 2 ? "Both" : "Unknown");
        result.append(" [").append(id).append("] <");
        for (ConstraintWidget widget : this.widgets) {
            result = new StringBuilder().append(result).append(" ").append(widget.j0);
        }
        result = new StringBuilder().append(result).append(" >");
        return result.toString();
    }
}
