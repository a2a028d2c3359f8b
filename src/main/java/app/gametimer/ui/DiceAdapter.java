/*
 * Supplies list rows for dice entries, each showing an entry's label and its two numbers, with
 * text sizes scaled once per inflated row. Clicks on a row's dice button or image are forwarded to
 * the enclosing ListView as item clicks that carry different ids, so one item listener can tell
 * the two apart.
 */
package app.gametimer.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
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

public class DiceAdapter extends BaseAdapter {
	public int layoutId; public LayoutInflater inflater;
	public List<DiceEntry> entries; public int scale;
	public class DiceViewHolder {
		public TextView label;
		public TextView minLabel;
		public TextView maxLabel;
		public TextView maxValue;
		public TextView minValue;
		public ImageView imageView;
		public ImageView diceButton;
	}
	/**
	 * Rows are recycled through the holder stored in the view's tag; parent must be a ListView,
	 * because both click handlers cast it to one.
	 */
	@Override public View getView(final int pos, View v, final ViewGroup parent) {
		final DiceViewHolder holder;
		if (v == null) {
			v = inflater.inflate(layoutId, null);
			holder = new DiceViewHolder();
			holder.label = v.findViewById(R.id.label);
			holder.maxValue = v.findViewById(R.id.late);
			holder.minValue = v.findViewById(R.id.late2);
			holder.maxLabel = v.findViewById(R.id.max);
			holder.minLabel = v.findViewById(R.id.min);
			holder.diceButton = v.findViewById(R.id.imageButton);
			// Scaling runs only when a row is first inflated, so a recycled row is never scaled
			// twice.
			scaleText(holder.label); scaleText(holder.minValue); scaleText(holder.maxValue); scaleText(holder.maxLabel); scaleText(holder.minLabel);
			holder.imageView = v.findViewById(R.id.imageView);
			v.setTag(holder);
		} else holder = (DiceViewHolder) v.getTag();
		final DiceEntry entry = entries.get(pos);
		holder.maxValue.setText(String.valueOf(entry.first)); holder.minValue.setText(String.valueOf(entry.second));
		holder.imageView.setBackgroundResource(R.drawable.button_image3);
		holder.diceButton.setImageResource(R.drawable.dice);
		holder.label.setText(entry.label);
		// Listeners are replaced on every bind because a recycled row may now show a different
		// position.
		holder.diceButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((ListView)parent).performItemClick(v,pos,R.id.imageView3);
			}
		});
		holder.imageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((ListView)parent).performItemClick(v,pos,R.id.imageView2);
			}
		});
		holder.imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
		return v;
	}
	public DiceAdapter(final Context context, final int layoutId, final List<DiceEntry> entries, final int scale) {
		this.layoutId = layoutId; this.inflater = LayoutInflater.from(context); this.entries = entries; this.scale = scale;
	}
	/**
	 * Multiplies the current pixel size by scale/280 in float arithmetic: scale 280 keeps the
	 * size, and scale 140 turns 42 px into 21 px.
	 */
	public final void scaleText(final TextView tv) {
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize()*scale/280);
	}
    @Override public int getCount() { return entries.size(); }
    /**
     * Returns the position itself, not the DiceEntry at that position.
     */
    @Override public Object getItem(final int pos) { return pos; }
    @Override public long getItemId(final int pos) { return pos; }
}
