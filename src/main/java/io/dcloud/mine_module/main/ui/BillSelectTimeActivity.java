/*
 * Lets the user pick either a month or a start and end day for the bill query, and returns the
 * choice to the caller. The caller's searchType sets the starting mode; hide and searchType move
 * together, and hide true means month mode with the picker's day column hidden. Each date change
 * writes the month label, or in day mode whichever of the start or end label isStareTime selects.
 * The title's right button checks the chosen mode and returns all four values with RESULT_OK.
 */
package io.dcloud.mine_module.main.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.utils.DateUtil;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityBillSelectTimeBinding;

import java.lang.reflect.Field;

@Route(path = "/bill_tile/select_filter_time")
public class BillSelectTimeActivity extends CommonActivity implements DatePicker.OnDateChangedListener {

    private ActivityBillSelectTimeBinding mViewBind;
    private int searchType;//查询方式，0=月，1=日
    /**
     * True while in month mode, with the day column hidden.
     */
    private boolean hide = true;
    /**
     * Which label the next date change fills: true for start, false for end.
     */
    private boolean isStareTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = ActivityBillSelectTimeBinding.inflate(getLayoutInflater());
        setContentView(mViewBind.getRoot());
        searchType = getIntent().getIntExtra("searchType",0);
        // Month mode starts with the day column hidden; day mode leaves the picker as laid out.
        hide = searchType == 0;

        DatePicker mDatePicker = mViewBind.mDatePicker;
        // Dates after now cannot be picked.
        mDatePicker.setMaxDate(System.currentTimeMillis());
        // Toggle flips between modes, showing the day column and range labels in day mode and the
        // month label in month mode.
        mViewBind.tvChangState.setOnClickListener(v -> {
            hide = !hide;
            hideDay(mDatePicker,hide);
            mViewBind.tvShowTime.setVisibility(hide ? View.GONE : View.VISIBLE);
            mViewBind.tvShowMonthTile.setVisibility(hide ? View.VISIBLE : View.INVISIBLE);
            mViewBind.view1.setVisibility(hide ? View.VISIBLE : View.INVISIBLE);
            if (hide){
                this.searchType = 0;
            }else {
                this.searchType = 1;
            }
        });

        if (searchType == 0){
            hideDay(mDatePicker,hide);
            mViewBind.tvShowMonthTile.setVisibility(View.VISIBLE);
            mViewBind.tvShowTime.setVisibility(View.INVISIBLE);
            mViewBind.tvShowMonthTile.setText(DateUtil.ConVeraTime(System.currentTimeMillis(), "yyyy年MM月"));
        }else {
            mViewBind.tvShowMonthTile.setVisibility(View.INVISIBLE);
            mViewBind.tvShowTime.setVisibility(View.VISIBLE);
            // In day mode the start label is highlighted first, since isStareTime starts true.
            highlightEditedEnd();
        }

        //选择开始时间
        mViewBind.tvStartTime.setOnClickListener(view -> {
            isStareTime = true;
            highlightEditedEnd();
        });
        //选择结束时间
        mViewBind.tvEndTime.setOnClickListener(view -> {
            isStareTime = false;
            highlightEditedEnd();
        });
        // Starts the picker on today's date and registers onDateChanged. Only later changes
        // rewrite the labels, apart from the month label set above.
        mDatePicker.init(DateUtil.getYear(), DateUtil.getMonth(), DateUtil.getDayofMonth(), this);

        mViewBind.mCommonTitle.setBtnRightOnclickListener(view -> {
            String currentMonthTime = mViewBind.tvShowMonthTile.getText().toString();
            String beginTime = mViewBind.tvStartTime.getText().toString();
            String endTime = mViewBind.tvEndTime.getText().toString();
            // Checking follows the current mode: a month label in month mode, both ends in day
            // mode.
            if (searchType == 0){
                if (TextUtils.isEmpty(currentMonthTime)){
                    showToast("请选择时间");
                    return;
                }
            }else {
                if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)){
                    showToast("请选择起始或者结束时间");
                    return;
                }
            }

            Intent intent = new Intent();
            // All four extras are sent whatever the mode; the caller reads them in
            // onActivityResult.
            intent.putExtra("searchType", searchType);
            intent.putExtra("currentMonthTime",currentMonthTime);
            intent.putExtra("beginTime",beginTime);
            intent.putExtra("endTime",endTime);
            setResult(RESULT_OK,intent);
            finish();
        });


    }

    private void highlightEditedEnd() {
        // Marks the end being edited with the accent color and the other with grey.
        if (isStareTime) {
            mViewBind.viewStart.setBackgroundColor(ContextCompat.getColor(this, R.color.color0C5BE5));
            mViewBind.viewEnd.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAAAAAA));
        } else {
            mViewBind.viewStart.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAAAAAA));
            mViewBind.viewEnd.setBackgroundColor(ContextCompat.getColor(this, R.color.color0C5BE5));
        }
    }

    /**
     * 去掉日期中的日
     *
     * @param mDatePicker
     * @param hide
     */
    private void hideDay(DatePicker mDatePicker, boolean hide) {
        try {
            // From Lollipop the day spinner is a framework view found by its system id. Older
            // pickers keep it in a private field, mDaySpinner or mDayPicker, which is read by
            // reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
                // getIdentifier returns 0 when no such id exists, which leaves the picker
                // unchanged.
                if (daySpinnerId != 0) {
                    View daySpinner = mDatePicker.findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        if (hide) {
                            daySpinner.setVisibility(View.GONE);
                        } else {
                            daySpinner.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                Field[] datePickerfFields = mDatePicker.getClass().getDeclaredFields();
                for (Field datePickerField : datePickerfFields) {
                    if ("mDaySpinner".equals(datePickerField.getName())
                            || ("mDayPicker".equals(datePickerField.getName()))) {
                        datePickerField.setAccessible(true);
                        Object dayPicker = new Object();
                        try {
                            dayPicker = datePickerField.get(mDatePicker);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        if (hide) {
                            ((View) dayPicker).setVisibility(View.GONE);
                        } else {
                            ((View) dayPicker).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure just leaves the day column as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are 0-based, so index 2 becomes 3 and prints as "03".
        monthOfYear = monthOfYear+1;

        // The searchType field, which the toggle changes, picks which label to update.
        if (searchType == 0){
            mViewBind.tvShowMonthTile.setText(String.format("%d年%02d月",year,monthOfYear));
        }else {
            String string = String.format("%d年%02d月%02d日",year,monthOfYear,dayOfMonth);
            if (isStareTime){
                mViewBind.tvStartTime.setText(string);
            }else {
                mViewBind.tvEndTime.setText(string);
            }
        }
    }
}
