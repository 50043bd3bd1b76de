/*
 * Lists shipping options as radio buttons in an ArrayAdapter and reports a tapped option's type,
 * parsed as an int, to a Listener. A row is checked when the option's type text equals selectedId
 * written in decimal.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import com.fenradex.R;
import com.fenradex.model.entity.browse.ShippingOptionModel;

import java.util.List;

public class ShippingRadioAdapter extends ArrayAdapter<ShippingOptionModel> {
	/**
	 * Set by the constructor; a tap hands the new id to the listener and does not change this
	 * field.
	 */
	public int selectedId = 0;
	public Listener listener = null;
	public Context context;

	public ShippingRadioAdapter(Context context, List<ShippingOptionModel> shippingOptionModels, int selectedId, Listener listener) {
		super(context, R.layout.adapter_radio_item, shippingOptionModels);
		this.context = context;
		this.selectedId = selectedId;
		this.listener = listener;
	}

	public interface Listener {
		void itemShippingRadioClicked(int selectedId);
	}

	public Listener getListener() {
		return listener;
	}

	public class ViewHolder {
		public RadioButton radioButton;

		private ViewHolder() {}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View rowView = convertView;
		ViewHolder vh = null;
		final ShippingOptionModel shippingOptionModel = getItem(position);

		// New rows are inflated and tagged with their holder; recycled rows reuse the holder in
		// their tag.
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vh = new ViewHolder();
			rowView = inflater.inflate(R.layout.adapter_radio_item,null);

			vh.radioButton = (RadioButton) rowView.findViewById(R.id.radioButton);
			rowView.setTag(vh);
		}
		else {
			vh = (ViewHolder) rowView.getTag();
		}

		vh.radioButton.setText(shippingOptionModel.getTitle());
		// selectedId is turned into text for the comparison, so an id of 2 checks the option whose
		// type is "2"; both branches set the state because rows are reused.
		if (shippingOptionModel.getType().equals(selectedId+"")) {
			vh.radioButton.setChecked(true);
		}
		else {
			vh.radioButton.setChecked(false);
		}

		// The listener is replaced on every bind so a reused row reports the option it now shows;
		// no call is made if the listener is null.
		vh.radioButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getListener() != null)
					getListener().itemShippingRadioClicked(Integer.parseInt(shippingOptionModel.getType()));
			}
		});

		return rowView;

	}
}
