/*
 * Turns each wheel item into a TextView that shows the item's toString(), styled with the
 * adapter's text size, line limit and color. bindView reuses a given view through the TextHolder
 * in its tag and inflates a new view only when none is passed in. Every call applies all styling
 * again, so a reused view takes on the current settings.
 */
package wheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.R;

public class TextWheelAdapter extends WheelAdapter {

    public int textColor;
    public int maxLines;
    public int textSize;


    public TextWheelAdapter(int textColor) {
        // This constructor defaults to one line at text size 24.
        this(1, 24, textColor);
    }

    public TextWheelAdapter(int maxLines, int textSize, int textColor) {
        this.maxLines = maxLines;
        this.textSize = textSize;
        this.textColor = textColor;
    }


    @Override
    public View bindView(Context ctx, View view, Object data, int position) {
        TextHolder holder;
        if (view != null) {
            holder = (TextHolder) view.getTag();
        } else {
            view = LayoutInflater.from(ctx).inflate(R.layout.cbk_wheel_default_inner_text, null);
            holder = new TextHolder();
            holder.textView = view.findViewById(R.id.text);
            view.setTag(holder);
        }
        //设置字体大小
        holder.textView.setTextSize(textSize);
        //设置行数
        holder.textView.setMaxLines(maxLines);
        // data must not be null, because toString() is called on it.
        holder.textView.setText(data.toString());
        holder.textView.setTextColor(textColor);
        return view;
    }

    public class TextHolder {
        public TextView textView;
    }
}
