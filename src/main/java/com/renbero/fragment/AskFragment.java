/*
 * Shows a quote screen with three category tabs and a paging view. onCreateView inflates
 * fragment_quote, keeps the three tab labels and the pager in fields, and returns the layout.
 * inflateCategoryTab later writes counts from mQuoteCountData into those labels, so onCreateView
 * must have run and that data must be non-null first.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.bean.QuoteCountData;
import com.renbero.view.MyViewPager;

public class AskFragment extends Fragment implements View.OnClickListener {

	private TextView mActiveQuoteTab;
	private TextView mContactedQuoteTab;
	private TextView mExpiredQuoteTab;


	private QuoteCountData mQuoteCountData;

	private MyViewPager mViewPager;
	public static AskFragment newInstance() {
		return new AskFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Asks the host to pass options menu callbacks to this fragment.
		setHasOptionsMenu(true);
	}


	private void inflateCategoryTab() {
		// Adding the int count to an empty string makes it a string format argument, so a count of
		// 5 fills the placeholder with "5".
		mActiveQuoteTab.setText(getString(R.string.quote_Active_Asks, "" + mQuoteCountData.activeQuoteCount));
		mContactedQuoteTab.setText(getString(R.string.quote_Contacted_Asks, "" + mQuoteCountData.contactedAskCount));
		mExpiredQuoteTab.setText(getString(R.string.quote_Expired_Ask, "" + mQuoteCountData.expiredQuoteCount));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_quote, null);

		mActiveQuoteTab = view.findViewById(R.id.category_tab_1);

		mContactedQuoteTab = view.findViewById(R.id.category_tab_2);


		mExpiredQuoteTab = view.findViewById(R.id.category_tab_3);



		mViewPager = view.findViewById(R.id.quote_viewpager);
		// Keeps up to three pages on each side of the current one alive, so moving between nearby
		// tabs does not rebuild them.
		mViewPager.setOffscreenPageLimit(3);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {

			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});

		return view;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
	}

}
