/*
 * Points the Material navigation item view at the rail's margin dimension and item layout, and
 * lets the item grow taller when its height is unconstrained.
 */
package navigation;

import android.content.Context;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

/** RailNavigationItemView は、NavigationRailView の個々のメニュー アイテム ビューを表します。 */
public final class RailNavigationItemView extends NavigationBarItemView {

  public RailNavigationItemView(Context context) {
    super(context);
  }

  // 高さの指定モードが UNSPECIFIED (0) の場合、測定した高さと指定サイズの大きい方を高さにします。
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
      int size = View.MeasureSpec.getSize(heightMeasureSpec);
      int max = Math.max(getMeasuredHeight(), size);
      // Width and its state flags stay as the base measured them; e.g. measured height 40 with
      // spec size 56 gives 56.
      setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(max, heightMeasureSpec, 0));
    }
  }

  @Override
  public int getItemDefaultMarginResId() { return R.dimen.mtrl_navigation_rail_icon_margin; }

  @Override
  public int getItemLayoutResId() { return R.layout.mtrl_navigation_rail_item; }

}
