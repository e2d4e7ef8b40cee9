/*
 * One page of the instruction pager, showing the image for its page number and closing the
 * instruction activity when the user goes on. The page number and show flag are stored in the
 * fragment arguments so a restored instance, built with the empty constructor, reads them back in
 * onCreateView. The activity's "go" text view and a tap on the image of page 3 both finish the
 * activity; when show is false, Aty_Index is started first.
 */
package com.sysavex.rnting.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.R;
import com.sysavex.rnting.aty.Aty_Index;

public class Frg_Instruction extends Fragment {

	int mPage;
	TextView tv_go;
	/**
	 * When true, leaving only finishes the activity; when false, Aty_Index is started before
	 * finishing.
	 */
	Boolean mShow;
	
	/**
	 * Used when the system restores the page; onCreateView reads page and show from the
	 * arguments that the other constructors set.
	 */
	public Frg_Instruction() {
	}
	/**
	 * A page-only instance leaves through Aty_Index, since show is false.
	 */
	public Frg_Instruction(int page) {
		mShow = false;
		mPage = page;
		Bundle args = new Bundle();
		args.putInt("page", mPage);
		args.putBoolean("show", mShow);
		setArguments(args);
	}
	public Frg_Instruction(int page,Boolean show) {
		mPage = page;
		mShow = show;
		Bundle args = new Bundle();
		args.putInt("page", mPage);
		args.putBoolean("show", mShow);
		setArguments(args);
	}

	@ViewInject(R.id.iv_instruction)
	ImageView iv_instruction;
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frg_instruction, container, false);
		ViewUtils.inject(this, view);
		// Read back from the arguments so the values survive recreation; getBoolean gives false if
		// "show" is missing.
		mPage = getArguments().getInt("page");
		mShow = getArguments().getBoolean("show");
		
		init();
		
		return view;
	}

	private void init() {
		// tv_go belongs to the activity, so each page's init replaces the listener set by the page
		// created before it.
		tv_go = (TextView) getActivity().findViewById(R.id.tv_go);
		
		tv_go.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(!mShow){
					startActivity(new Intent(getActivity(), Aty_Index.class));
				}
				getActivity().finish();
			}
		});
		
		// Page numbers other than 1 to 3 leave the image without a background.
		switch (mPage) {
		case 1:
			iv_instruction.setBackgroundResource(R.drawable.loading1);
			break;
		case 2:
			iv_instruction.setBackgroundResource(R.drawable.loading2);
			break;
		case 3:
			iv_instruction.setBackgroundResource(R.drawable.loading3);
			break;
		default:
			break;
		}
		
	}

	@OnClick(R.id.iv_instruction)
	public void OnImageClick(View v){
		// Only the last page, 3, reacts to a tap on the image.
		if(mPage == 3){
			if(!mShow){
				startActivity(new Intent(getActivity(), Aty_Index.class));
			}
			getActivity().finish();
		}
	}
}
