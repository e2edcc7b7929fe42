/*
 * A custom view that draws a chat message row: an optional avatar at the left, then a text layout
 * at textX and textY. Avatars of URL-type senders come from a small cache keyed by URL. When the
 * cache has no usable entry, an image request is started with a placeholder and a
 * CachedBitmapTarget for that URL. onMeasure takes the full width offered and a height kept in
 * measuredHeight.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;

import com.dornelia.foody.nowmerchant.R;

public class TextAvatarView extends View {

    public int paddingTop;
    public int paddingBottom;
    public int paddingStart;
    public int paddingEnd;

    public int textColor;
    public int lineSpacing;

    public TextPaint textPaint;
    /**
     * The default size counts entries, so at most 10 avatars stay cached.
     */
    public LruCache<String, Drawable> drawableCache = new LruCache<>(10);

    public StaticLayout textLayout;
    public StaticLayout secondaryLayout;

    public int avatarSize;
    public int avatarRadius;
    public int drawableY;
    public int textX;
    public int textY;

    public int borderWidth;
    public int badgeSize;
    public int maxLines;

    public ChatMessage model;

    public int measuredHeight;

    public TextAvatarView(Context context) {
        super(context);
        UiUtils.dpToPx(8.0F);
        throw null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean verifyDrawable(Drawable drawable) {
        // Also reports null as one of its own drawables.
        return super.verifyDrawable(drawable) || drawable == null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        CachedBitmapTarget target;
        Drawable drawable;

        if (model.showAvatar) {
            MessageSender sender = model.getSender();
            // Sender type 3 throws; only type 2 looks up an avatar URL, and other types draw none.
            if (sender.getType() == 3L) {
                throw null;
            }
            if (sender.getType() == 2L) {
                if (TextUtils.isEmpty(sender.getAvatarUrl())) {
                    throw null;
                }
                String chatId = sender.getAvatarUrl();
                // The avatar URL is the cache key.
                drawable = drawableCache.get(chatId);

                boolean recycled = false;
                // An entry counts as stale only when it is a BitmapBackedDrawable whose bitmap
                // exists and was recycled.
                if (drawable instanceof BitmapBackedDrawable) {
                    Bitmap bitmap = ((BitmapBackedDrawable) drawable).bitmap;
                    if (bitmap != null && bitmap.isRecycled()) recycled = true;
                }

                // Reload the avatar when it is not cached or its bitmap was recycled
                if (drawable == null || recycled) {

                    // The request loads the URL as a drawable with override(0, 0) and shows the
                    // circular border drawable until it arrives.
                    GlideRequestBuilder requestManager = (GlideRequestBuilder) ((GlideRequestBuilder) GlideRequests.with(getContext()).asDrawable().load(chatId).override(0, 0))
                            .placeholder(R.drawable.ex_dn_border_circle_cdcdcd);
                    target = new CachedBitmapTarget(this, chatId);
                    // The target gets this view and the URL, and callbacks go through the default
                    // executor.
                    requestManager.into(target, null, requestManager, CallbackExecutors.DEFAULT);
                }
            } else {
                drawable = null;
            }

            // After a cache miss drawable is null, so this frame draws no avatar.
            if (drawable != null) {
                // The avatar is a square of avatarSize starting at the left edge, drawableY from
                // the top.
                drawable.setBounds(0, drawableY, avatarSize, drawableY + avatarSize);
                drawable.draw(canvas);
            }
        }

        if (this.textLayout != null) {
            // save and restore keep the translation from affecting later drawing on the canvas.
            canvas.save();
            canvas.translate(this.textX, this.textY);
            this.textLayout.draw(canvas);
            canvas.restore();
        }

        if (this.model.hasSecondaryText()) {
            throw null;
        }
        throw null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height ignores the spec and uses measuredHeight.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), this.measuredHeight);
    }
}
