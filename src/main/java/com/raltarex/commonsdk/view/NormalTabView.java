/*
 * Bottom-navigation tab that shows an icon and a label and switches both between a normal and a
 * selected look. The attribute constructors read colours, text size, icons, label and initial
 * selection from XML, inflate the tab layout and apply the initial state. select and deselect then
 * swap the icon and the label colour. The one-argument constructor builds no children.
 */
package com.raltarex.commonsdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltarex.commonsdk.R;

import androidx.core.content.ContextCompat;

import app.util.DensityUtils;

/**
 * Description: 通用的底部Tab样式
 */

public class NormalTabView extends FrameLayout {
    public int normalTextColor;
    public int selectedTextColor;
    public float textSize;
    public String tabName;
    public Drawable normalIcon;
    public Drawable selectedIcon;
    public ImageView iconView;
    public TextView nameView;
    public boolean select;

    public NormalTabView(Context context) {
        super(context);
    }

    public NormalTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public NormalTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Missing attributes fall back to the colorFontB and colorMain resources, a 5 dp text size
        // and an unselected state. Absent icons and name come back as null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.public_normal_tabView);
        normalTextColor = ta.getColor(R.styleable.public_normal_tabView_public_text_normal_color, ContextCompat.getColor(context, R.color.colorFontB));
        selectedTextColor = ta.getColor(R.styleable.public_normal_tabView_public_text_selected_color, ContextCompat.getColor(context, R.color.colorMain));
        // getDimension returns pixels, so the 5 dp fallback is converted with dp2px to match.
        textSize = ta.getDimension(R.styleable.public_normal_tabView_public_text_size, DensityUtils.dp2px(context, 5.0F));
        normalIcon = ta.getDrawable(R.styleable.public_normal_tabView_public_icon_normal);
        selectedIcon = ta.getDrawable(R.styleable.public_normal_tabView_public_icon_selected);
        tabName = ta.getString(R.styleable.public_normal_tabView_public_tab_name);
        select = ta.getBoolean(R.styleable.public_normal_tabView_public_tab_selected, false);

        // Recycled before initView because every needed value has already been copied into fields.
        ta.recycle();

        initView(context);
    }

    public final void initView(Context context) {
        // Inflated without a parent, so the layout's own root parameters are ignored. addView then
        // gives it FrameLayout defaults, which match the parent in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.public_normal_tab_view, null, false);
        iconView = view.findViewById(R.id.tab_view);
        nameView = view.findViewById(R.id.tab_name);
        // The size is already in pixels, and the PX unit stops it from being scaled again.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        nameView.setTextColor(normalTextColor);
        nameView.setText(tabName);
        addView(view);

        // Applies the initial selection; when select is true this overrides the normal colour set
        // just above.
        if (select) {
            select();
        } else {
            deselect();
        }
    }

    public void select() {
        // A null selected icon clears the image rather than keeping the normal one.
        iconView.setImageDrawable(selectedIcon);
        nameView.setTextColor(selectedTextColor);
    }

    public void deselect() {
        iconView.setImageDrawable(normalIcon);
        nameView.setTextColor(normalTextColor);
    }
}
