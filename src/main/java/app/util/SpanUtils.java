/*
 * Builds styled text one segment at a time. newBuilder takes the first segment, and style fields
 * set afterwards (through setRelativeSize or the public fields directly) apply to the segment
 * passed most recently. append and build flush that segment through applyPendingSpans. It appends
 * the segment's text to the shared SpannableStringBuilder and attaches one span per pending style
 * over exactly that text's range. It then resets each style to its unset value, so nothing carries
 * over to the next segment. newBuilder("Price ").append("12").setRelativeSize(1.5f).build() leaves
 * "Price " plain and gives "12", at positions 6 to 8, a RelativeSizeSpan of 1.5.
 */
package app.util;

import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

/**
 * TextView内容格式设置的工具类
 * TextView中部分文字不同颜色、加粗等
 */
public class SpanUtils {

    public static SpanBuilder newBuilder(CharSequence text) {
        return new SpanBuilder(text);
    }

    /**
     * 建造者模式
     */
    public static class SpanBuilder {

        /**
         * Output collected across all segments; build returns this same instance.
         */
        public SpannableStringBuilder builder;
        public int spanFlags;
        public int foregroundColor;
        public int backgroundColor;
        public int quoteColor;
        public boolean hasLeadingMargin;
        public int leadingFirst;
        public int leadingRest;
        public float relativeSize;
        public float scaleX;
        public boolean strikethrough;
        public boolean underline;
        public boolean superscript;
        public boolean subscript;
        public boolean bold;
        public boolean italic;
        public boolean boldItalic;
        public String fontFamily;
        public Layout.Alignment alignment;
        public ClickableSpan clickSpan;
        public String url;
        public boolean hasBlur;
        public BlurMaskFilter.Blur blurStyle;
        public float blurRadius;
        public boolean hasBullet;
        public int bulletGapWidth;
        public int bulletColor;
        public CharSequence text;
        /**
         * Marks the three color fields as unset. A caller asking for exactly this ARGB value gets
         * no span.
         */
        public int noColor = 0x12000000;

        public SpanBuilder(CharSequence text) {
            this.text = text;
            this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            this.foregroundColor = noColor;
            this.backgroundColor = noColor;
            this.quoteColor = noColor;
            // -1 marks relativeSize and scaleX as unset, so neither can be applied with the value
            // -1.
            this.relativeSize = -1.0f;
            this.scaleX = -1.0f;
            builder = new SpannableStringBuilder();
        }

        public SpanBuilder append(CharSequence text) {
            // Flushes the current segment with its pending styles before the text is replaced, so
            // styles set before this call belong to the previous segment.
            applyPendingSpans();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder build() {
            // Every flush appends the current text, so a second build call would append the last
            // segment again; call it once.
            applyPendingSpans();
            return builder;
        }

        public final void applyPendingSpans() {
            // start and end bracket only the text appended now, so spans never reach earlier
            // segments. If the builder already holds "Price " and text is "12", start is 6 and end
            // is 8.
            int start = builder.length();
            builder.append(text);
            int end = builder.length();

            if (foregroundColor != noColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = noColor;
            }
            if (backgroundColor != noColor) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = noColor;
            }
            if (hasLeadingMargin) {
                builder.setSpan(new LeadingMarginSpan.Standard(leadingFirst, leadingRest), start, end, spanFlags);
                hasLeadingMargin = false;
            }
            if (quoteColor != noColor) {
                // Quote and bullet spans are set with flags 0 instead of spanFlags.
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = noColor;
            }
            if (hasBullet) {
                builder.setSpan(new BulletSpan(bulletGapWidth, bulletColor), start, end, 0);
                hasBullet = false;
            }
            if (relativeSize != -1.0f) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1.0f;
            }
            if (scaleX != -1.0f) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1.0f;
            }
            if (strikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }
            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (subscript) {
                builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            }
            if (italic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                builder.setSpan(
                        new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalic = false;
            }
            if (fontFamily != null) {
                builder.setSpan(new TypefaceSpan(fontFamily), start, end, spanFlags);
                fontFamily = null;
            }
            if (alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, spanFlags);
                clickSpan = null;
            }
            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }
            if (hasBlur) {
                builder.setSpan(
                        new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
                hasBlur = false;
            }
            // spanFlags is reset too, so a flag chosen for one segment does not reach the next.
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        /**
         * 添加相对大小
         *
         * @param proportion 比例
         * @return {@link SpanBuilder}
         */
        public SpanBuilder setRelativeSize(float proportion) {
            // Applies to the segment passed most recently to newBuilder or append, not to the next
            // one.
            this.relativeSize = proportion;
            return this;
        }

    }
}
