/*
 * Drawable container that shows the first child whose state set matches the current drawable
 * state, and falls back to a wildcard match. Its StateListState holds one state set per child and
 * is shared between drawables until mutate copies the sets. setConstantState keeps stateState
 * pointing at the container state whenever that state is a StateListState.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

@SuppressLint("RestrictedAPI")
public class StateDrawable extends DrawableContainerBase {
    public StateDrawable(StateListState state) {
    }

    @Override
    public void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        // The child is chosen again after theming so that the one shown matches the current state.
        this.onStateChange(this.getState());
    }

    @Override
    public Drawable mutate() {
        if (!this.mutated) {
            super.mutate();
            // The state sets are shared between instances until mutated.
            this.stateState.mutate();
            this.mutated = true;
        }

        return this;
    }

    public boolean mutated;
    public StateDrawable.StateListState stateState;

    public StateDrawable(StateListState state, Resources resources) {
        this.setConstantState(new StateListState(state, this, resources));
        // Picks the initial child from the current state right after the state is installed.
        this.onStateChange(this.getState());
    }

    public StateDrawable.StateListState newConstantState() {
        return new StateDrawable.StateListState(this.stateState, this, (Resources) null);
    }

    @Override
    public DrawableContainerBase.ContainerState cloneConstantState() {
        return this.newConstantState();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        int index = this.stateState.indexOfMatch(stateSet);
        if (index < 0) {
            // When nothing matches, the wildcard lookup is used, and its index, even -1, goes
            // straight to selectDrawable.
            index = this.stateState.indexOfMatch(StateSet.WILD_CARD);
        }

        // selectDrawable sits before the || so it always runs; the result is true if either step
        // changed anything.
        return this.selectDrawable(index) || changed;
    }

    @Override
    public boolean isStateful() {
        // Reporting stateful unconditionally makes callers pass state changes on to this drawable.
        return true;
    }

    @Override
    public void setConstantState(DrawableContainerBase.ContainerState state) {
        this.containerState = state;
        int index = this.currentIndex;
        if (index >= 0) {
            // The current index is kept, and the child at that index in the new state becomes
            // current.
            Drawable drawable = state.getChild(index);
            this.currentDrawable = drawable;
            if (drawable != null) {
                this.initializeDrawable(drawable);
            }
        }
        this.lastDrawable = null;
        // Any other state type leaves stateState as it was.
        if (state instanceof StateDrawable.StateListState) {
            this.stateState = (StateDrawable.StateListState) state;
        }

    }

    public static class StateListState extends DrawableContainerBase.ContainerState {
        public int[][] stateSets;

        public StateListState(StateListState state, StateDrawable owner, Resources resources) {
            super(state, owner, resources);
            if (state != null) {
                // The source's array is shared, not copied, until mutate runs.
                this.stateSets = state.stateSets;
            } else {
                // A fresh state gets one null slot per drawable.
                this.stateSets = new int[this.drawables.length][];
            }

        }

        @Override
        public void mutate() {
            int[][] sets = this.stateSets;
            int[][] copy = new int[sets.length][];

            int index;
            for (index = sets.length - 1; index >= 0; --index) {
                int[][] current = this.stateSets;
                // Each entry is cloned and null entries stay null, so later edits to one
                // drawable's sets leave the others untouched.
                copy[index] = current[index] != null ? (int[]) current[index].clone() : null;
            }

            this.stateSets = copy;
        }

        @Override
        public Drawable newDrawable(Resources resources) {
            return new StateDrawable(this, resources);
        }

        @Override
        public Drawable newDrawable() {
            return new StateDrawable(this, (Resources) null);
        }

        public int indexOfMatch(int[] stateSet) {
            int[][] sets = this.stateSets;
            // Only the first childCount entries are checked, in order, so the earliest match wins;
            // no match gives -1.
            int count = this.childCount;

            for (int index = 0; index < count; ++index) {
                if (StateSet.stateSetMatches(sets[index], stateSet)) {
                    return index;
                }
            }

            return -1;
        }
    }
}
