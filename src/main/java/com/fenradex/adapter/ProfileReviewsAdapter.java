/*
 * Shows a profile's reviews in an ArrayAdapter, one row per ReviewModel, with the reviewer's name,
 * comment, time text, avatar, a verified mark and a row of star icons. getView inflates a row only
 * when no recycled view is given, caches its child views in a ViewHolder kept as the row's tag,
 * then fills every field from the item at that position.
 */
package com.fenradex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.network.profile.ReviewModel;
import com.fenradex.util.CircularNetworkImageView;

import java.util.List;

public class ProfileReviewsAdapter extends ArrayAdapter<ReviewModel> {
	public Activity context;
	public String avatar;
	public String username;

	public ProfileReviewsAdapter(Activity context, List<ReviewModel> reviewModels, String avatar, String username) {
		super(context,R.layout.adapter_profile_reviews,reviewModels);
		this.context = context;
		this.avatar = avatar;
		this.username = username;
	}

	public class ViewHolder {
		public CircularNetworkImageView commenterImageView;
		public TextView timeAgoTextView;
		public TextView commenterNameTextView;
		public TextView commenterCommentTextView;
		public LinearLayout rateView;
		public View verifiedAccount;

		private ViewHolder() {}
	}

	/**
	 * Multiplies dp by the screen density and rounds: 12 dp at density 2.0 gives 24 px, 3 dp at
	 * density 1.5 gives 4.5, which rounds to 5.
	 */
	private int convertDpToPixel(Context context, int dp){
		float scale = context.getResources().getDisplayMetrics().density;
		return Math.round((float) dp * scale);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder vh;
		ReviewModel reviewModel = getItem(position);

		// A recycled row already carries its ViewHolder as its tag, so the lookups run only for
		// new rows.
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vh = new ViewHolder();
			rowView = inflater.inflate(R.layout.adapter_profile_reviews,null);
			vh.commenterImageView = (CircularNetworkImageView) rowView.findViewById(R.id.commenterImageView);
			vh.commenterNameTextView = (TextView) rowView.findViewById(R.id.commenterNameTextView);
			vh.commenterCommentTextView = (TextView) rowView.findViewById(R.id.commenterCommentTextView);
			vh.rateView = (LinearLayout) rowView.findViewById(R.id.rateView);
			vh.timeAgoTextView = (TextView) rowView.findViewById(R.id.timeAgoTextView);
			vh.verifiedAccount = rowView.findViewById(R.id.verifiedAccount);
			rowView.setTag(vh);
		}
		else {
			vh = (ViewHolder) rowView.getTag();
		}

		vh.commenterNameTextView.setText(reviewModel.username);
		vh.commenterCommentTextView.setText(reviewModel.comment);

		// Stars are rebuilt on every bind, since a reused row would otherwise keep the previous
		// review's icons.
		vh.rateView.removeAllViews();
		// A rate of 0 or below shows no stars; otherwise five icons. For a rate holding a fraction
		// such as 3.5, positions 1 to 3 are full, 4 is half (4 − 3.5 = 0.5) and 5 is empty, while
		// 3.2 gives an empty fourth star.
		if (reviewModel.rate > 0) {
			for (int i = 1; i <= 5; i++) {
				int id;
				if (reviewModel.rate >= i) {
					id = R.drawable.product_page_star;
				} else if (i - reviewModel.rate == 0.5f) {
					id = R.drawable.product_page_half_star;
				} else {
					id = R.drawable.product_page_empty_star;
				}
				ImageView imageView = new ImageView(context);
				// Each star is a 12 dp square with a 3 dp gap on its right.
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(convertDpToPixel(context, 12), convertDpToPixel(context, 12));
				param.setMargins(0, 0, convertDpToPixel(context, 3), 0);
				imageView.setLayoutParams(param);
				imageView.setImageResource(id);
				vh.rateView.addView(imageView);
			}
		}

		vh.timeAgoTextView.setText(reviewModel.reviewTimeAgo);

		// The avatar is fetched through the application's shared image loader.
		vh.commenterImageView.setImageUrl(reviewModel.userImage, FenradexApplication.getInstance().getImageLoader());

		// Only the exact text "true" shows the mark; null or any other value hides it.
		if(reviewModel.isVerifiedAccount !=null && reviewModel.isVerifiedAccount.equals("true"))
			vh.verifiedAccount.setVisibility(View.VISIBLE);
		else
			vh.verifiedAccount.setVisibility(View.GONE);

		return rowView;
	}
}
