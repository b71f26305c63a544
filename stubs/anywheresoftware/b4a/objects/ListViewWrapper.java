// Stand-in for the B4A runtime library, written from this app's call sites: only the members it calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/**
 * A list of single-line and two-line rows, each with a value. The rows take their looks from the
 * list's two item layouts when they are drawn. A tap raises eventName + "_itemclick" with the
 * position and the value.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Row> rows = new ArrayList<Row>();
	private ItemLayout singleLine;
	private ItemLayout twoLines;
	private BaseAdapter adapter;

	/** The looks of one kind of row: its labels, placed within the row, and the row's height. */
	public static class ItemLayout {
		public LabelWrapper Label;
		public LabelWrapper SecondLabel;
		private int itemHeight;

		ItemLayout(Context context, int itemHeight, int firstHeight) {
			this.itemHeight = itemHeight;
			Label = label(context, 0, firstHeight);
			if (firstHeight >= 0)
				SecondLabel = label(context, firstHeight, itemHeight - firstHeight);
		}

		private static LabelWrapper label(Context context, int top, int height) {
			LabelWrapper label = new LabelWrapper();
			label.setObject(new TextView(context));
			label.getObject().setLayoutParams(new BALayout.LayoutParams(0, top, -1, height));
			return label;
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	private static class Row {
		ItemLayout layout;
		CharSequence text1;
		CharSequence text2;
		Object value;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, final ListView view) {
		setObject(view);
		view.setTag("");
		Context context = view.getContext();
		singleLine = new ItemLayout(context, Common.DipToCurrent(50), -1);
		twoLines = new ItemLayout(context, Common.DipToCurrent(60), Common.DipToCurrent(35));
		adapter = new BaseAdapter() {
			public int getCount() {
				return rows.size();
			}

			public Object getItem(int position) {
				return rows.get(position).value;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				Row row = rows.get(position);
				BALayout item = new BALayout(parent.getContext());
				item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, row.layout.itemHeight));
				item.addView(copy(row.layout.Label, row.text1));
				if (row.layout.SecondLabel != null)
					item.addView(copy(row.layout.SecondLabel, row.text2));
				return item;
			}
		};
		view.setAdapter(adapter);
		// Only a tap raises an event in this stub. B4A's ListView also raises eventName +
		// "_itemlongclick" with the position and the value on a long press.
		view.setOnItemClickListener((parent, item, position, id) ->
				ba.raiseEvent(view, eventName + "_itemclick", position, rows.get(position).value));
	}

	private static TextView copy(LabelWrapper template, CharSequence text) {
		TextView from = template.getObject();
		TextView label = new TextView(from.getContext());
		label.setText(text);
		label.setTextColor(from.getTextColors());
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
		label.setTypeface(from.getTypeface());
		label.setGravity(from.getGravity());
		if (from.getBackground() != null)
			label.setBackground(from.getBackground().getConstantState().newDrawable());
		BALayout.LayoutParams position = (BALayout.LayoutParams) from.getLayoutParams();
		label.setLayoutParams(new BALayout.LayoutParams(position.left, position.top, position.width, position.height));
		return label;
	}

	public ItemLayout getSingleLineLayout() {
		return singleLine;
	}

	public ItemLayout getTwoLinesLayout() {
		return twoLines;
	}

	private void add(ItemLayout layout, CharSequence text1, CharSequence text2, Object value) {
		Row row = new Row();
		row.layout = layout;
		row.text1 = text1;
		row.text2 = text2;
		row.value = value;
		rows.add(row);
		adapter.notifyDataSetChanged();
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		add(singleLine, text, null, value);
	}

	/** The row's value is its first text. */
	public void AddTwoLines(CharSequence text1, CharSequence text2) {
		add(twoLines, text1, text2, text1);
	}

	public void AddTwoLines2(CharSequence text1, CharSequence text2, Object value) {
		add(twoLines, text1, text2, value);
	}

	public void Clear() {
		rows.clear();
		adapter.notifyDataSetChanged();
	}
}
