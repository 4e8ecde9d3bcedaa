/*
 * Builds the date-and-time dialog on demand. dateTimePicKDialog inflates the two pickers, presets
 * them from initDateTime or from now, and shows the dialog. The picker listeners and the confirm
 * button all read the pickers through getDateTime. The dialog and picker fields are replaced on
 * each call, and the listeners use the latest ones.
 */
package selnotor.example.yicang.selnotor.CustomView;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import selnotor.example.yicang.selnotor.R;

/**
 * Dialog with a date picker and a time picker. The picked value is written as
 * "yyyy年MM月dd日 HH:mm" (e.g. "2015年12月25日 14:00") into the TextView and handed to the
 * OnSaveClickListener when the user confirms.
 */
public class DateTimePickDialogUtil {
    /**
     * The pattern is used both to read initDateTime and to produce every output string, so the two
     * formats always agree.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    private Activity activity;
    private String initDateTime;
    private OnSaveClickListener listener;
    /**
     * The picker listeners are attached before this field is assigned. They read it only when the
     * user changes a value, and by then the dialog already exists.
     */
    private AlertDialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;

    /**
     * initDateTime is where the pickers start, in the same format; now when it cannot be read.
     */
    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public void setOnSaveClickListener(OnSaveClickListener listener) {
        this.listener = listener;
    }

    /**
     * inputDate receives the confirmed text. The returned dialog is already showing.
     */
    public AlertDialog dateTimePicKDialog(final TextView inputDate) {
        View view = activity.getLayoutInflater().inflate(R.layout.date_time_pick_dialog, null);
        datePicker = (DatePicker) view.findViewById(R.id.date_time_pick_dialog_date);
        timePicker = (TimePicker) view.findViewById(R.id.date_time_pick_dialog_time);

        Calendar calendar = Calendar.getInstance();
        if (initDateTime != null) {
            try {
                // If parsing fails, calendar keeps the current time and the stack trace is
                // printed.
                calendar.setTime(format.parse(initDateTime.trim()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        // Calendar months count from 0, as DatePicker months do, so the value passes through
        // unchanged.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The title follows the pickers live, with the same text that confirming
                        // would save.
                        dialog.setTitle(getDateTime());
                    }
                });
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                dialog.setTitle(getDateTime());
            }
        });

        dialog = new AlertDialog.Builder(activity)
                .setTitle(getDateTime())
                .setView(view)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        String dateTime = getDateTime();
                        inputDate.setText(dateTime);
                        if (listener != null) {
                            listener.onSaveClick(dateTime);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        return dialog;
    }

    /**
     * The pickers' value in the "yyyy年MM月dd日 HH:mm" format.
     */
    private String getDateTime() {
        // Seconds and milliseconds are left at the current time, but the format leaves them out.
        Calendar calendar = Calendar.getInstance();
        // For example, picker values 2015, 11, 25, 14, 0 format to "2015年12月25日 14:00".
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        return format.format(calendar.getTime());
    }

    /**
     * Receives the confirmed value, e.g. "2015年12月25日 14:00".
     */
    public interface OnSaveClickListener {
        void onSaveClick(String dateTime);
    }
}
