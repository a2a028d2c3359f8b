/*
 * Builds the counter page rows from a list of CounterItem. getView inflates a row only when none
 * is recycled, caches its children in a CounterViewHolder stored as the view's tag, then rebinds
 * count, label and icon for the position. Taps on minus, plus and the icon are forwarded to the
 * ListView's item-click listener with a per-button id, so one activity listener handles every row
 * action. New rows have their text shrunk by scale/280.
 */
package app.gametimer.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obrolia.gametimer.R;

import java.util.List;

/**
 * List adapter for counter rows; row buttons report their clicks through the ListView's item-click
 * listener instead of handling them here.
 */
public class CounterAdapter extends BaseAdapter {
	/**
	 * layoutId is the row layout inflated for each new row; the inflater comes from the context
	 * given to the constructor.
	 */
	public int layoutId; public LayoutInflater inflater;
	/**
	 * items is the caller's list held by reference, so edits made through the activity appear
	 * after notifyDataSetChanged; scale is the text factor out of 280.
	 */
	public List<CounterItem> items; public int scale;
	/**
	 * Per-row cache, so findViewById runs once per inflated row instead of on every bind.
	 */
	public class CounterViewHolder {
		public TextView label;
		public TextView plusButton;
		public TextView minusButton;
		public TextView counter;
		public ImageView imageView;
	}
	@Override public View getView(final int pos, View v, final ViewGroup parent) {
		final CounterViewHolder holder;
		// Text scaling runs only when a row is first inflated, so recycled rows keep the size from
		// the scale in effect then.
		if (v == null) {
			v = inflater.inflate(layoutId, null);
			holder = new CounterViewHolder();
			holder.label = v.findViewById(R.id.label);
			holder.counter = v.findViewById(R.id.counter);
			holder.plusButton = v.findViewById(R.id.plus);
			holder.minusButton = v.findViewById(R.id.minus);
			scaleText(holder.label); scaleText(holder.plusButton); scaleText(holder.counter); scaleText(holder.minusButton);
			holder.imageView = v.findViewById(R.id.imageView);
			// The holder rides on the view tag so that a recycled view finds its cached children
			// in the else branch.
			v.setTag(holder);
		} else holder = (CounterViewHolder) v.getTag();
		// Count, icon and label are rebound on every call because a recycled view may have shown
		// another item.
		final CounterItem entry = items.get(pos); holder.counter.setText(String.valueOf(entry.count));
		holder.imageView.setBackgroundResource(R.drawable.button_image3);
		holder.label.setText(entry.label);
		// Listeners are replaced on each bind so pos matches the current row. The parent cast
		// requires this adapter to be used by a ListView. The third argument to performItemClick
		// reaches the item-click listener as the row id, and minus, plus and image each pass their
		// own constant.
		holder.minusButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((ListView)parent).performItemClick(v,pos,2131231037L);
			}
		});
		holder.plusButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((ListView)parent).performItemClick(v,pos,2131231109L);
			}
		});
		holder.imageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((ListView)parent).performItemClick(v,pos,R.id.imageView2);
			}
		});
		return v;
	}
	/**
	 * scale is read by scaleText, so it affects only rows inflated after construction.
	 */
	public CounterAdapter(final Context context, final int layoutId, final List<CounterItem> entries, final int scale) {
		this.layoutId = layoutId; this.inflater = LayoutInflater.from(context); this.items = entries; this.scale = scale;
	}
	public final void scaleText(final TextView tv) {
		// Size times scale over 280: with scale 140 a 40 px text becomes 20, and scale 280 keeps
		// it unchanged.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize()*scale/280);
	}
    @Override public int getCount() { return items.size(); }
    /**
     * getItem returns the position itself, not the CounterItem; ids are positions too.
     */
    @Override public Object getItem(final int pos) { return pos; }
    /**
     * Ids are positions, so an id refers to whatever entry sits at that position after a move or
     * delete.
     */
    @Override public long getItemId(final int pos) { return pos; }
}
