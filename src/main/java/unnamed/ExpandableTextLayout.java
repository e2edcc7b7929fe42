package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

/**
 * A text that shows at most maxLine lines until it is expanded. The "read more" label below it
 * toggles the state; it shows only when allowed and when the text has more lines than the limit.
 */
public class ExpandableTextLayout extends LinearLayout implements View.OnClickListener {
    private final TextView textView;
    private final TextView readMoreView;
    private int maxLine = 2;
    private boolean expanded;
    private boolean collapsing;
    private boolean readMoreVisible = true;
    private ValueAnimator animator;

    public ExpandableTextLayout(Context context) {
        this(context, null);
    }

    public ExpandableTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setMaxLines(maxLine);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        readMoreView = new TextView(context);
        readMoreView.setText(R.string.fd_read_more);
        readMoreView.setTextColor(getResources().getColor(R.color.orange, context.getTheme()));
        readMoreView.setVisibility(GONE);
        readMoreView.setOnClickListener(this);
        addView(readMoreView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TextView getTextView() {
        return textView;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        post(this::updateReadMore);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = Math.max(maxLine, 0);
        if (!expanded) {
            textView.setMaxLines(this.maxLine);
        }
        post(this::updateReadMore);
    }

    public void setReadMoreVisibility(boolean visible) {
        readMoreVisible = visible;
        updateReadMore();
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Sets the state without animation; the caller requests the layout.
     */
    public void setExpanded(boolean expanded) {
        cancelAnimation();
        this.expanded = expanded;
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : maxLine);
        updateReadMore();
    }

    public boolean isCollapsing() {
        return collapsing;
    }

    /**
     * Switches between expanded and collapsed. With animate the text height slides to its new
     * size; isCollapsing is true while a collapse runs.
     */
    public void toggleExpandable(boolean animate) {
        boolean expand = !expanded && !collapsing;
        if (!animate || !isLaidOut()) {
            setExpanded(expand);
            requestLayout();
            return;
        }
        cancelAnimation();
        int startHeight = textView.getHeight();
        expanded = expand;
        collapsing = !expand;
        textView.setMaxLines(expand ? Integer.MAX_VALUE : maxLine);
        textView.measure(MeasureSpec.makeMeasureSpec(textView.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int endHeight = textView.getMeasuredHeight();
        animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lp = textView.getLayoutParams();
            lp.height = (int) animation.getAnimatedValue();
            textView.setLayoutParams(lp);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams lp = textView.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setLayoutParams(lp);
                collapsing = false;
                updateReadMore();
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
            ViewGroup.LayoutParams lp = textView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(lp);
        }
        collapsing = false;
    }

    private void updateReadMore() {
        boolean longer = textView.getLayout() != null && textView.getLayout().getLineCount() > maxLine;
        readMoreView.setVisibility(readMoreVisible && (expanded || longer) ? VISIBLE : GONE);
        readMoreView.setText(expanded ? R.string.fd_read_less : R.string.fd_read_more);
    }

    @Override
    public void onClick(View v) {
        toggleExpandable(true);
    }
}
