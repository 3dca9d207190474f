/*
 * Reacts to the repeating alarm broadcast, to boot completion and to clock or time zone changes.
 * It reads the current hour and minute and posts a notification for each saved Quran reminder and
 * each khatma stored at that minute. checkIfTimeOfAlarm hands each matching reminder to
 * showRememberingOfQuranAlarm, which filters by status and weekday before confirmNotification
 * builds an intent that opens QuranActivity. checkIfTimeOfKhatma finds the khatma's next quarter
 * and its aya for showKhatmaAlarm. Boot and clock changes also start ITService so the repeating
 * broadcast is scheduled again.
 */
package com.renrinex.baynunah.alarm;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.renrinex.baynunah.ui.moshaf.activity.quran.QuranActivity;
import com.renrinex.core.bean.alarm.QuranAlarm;
import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.bean.quran.Quarter;
import com.renrinex.core.bean.quran.Sora;
import com.renrinex.core.db.manager.khatma.KhatmaDB;
import com.renrinex.core.db.manager.quran.QuranDatabase;
import com.renrinex.core.db.manager.user_data.UserDataDB;
import com.torrador.quran.v2.model.Room.Entity.UserData.Khatma.Khatma;

import java.util.Calendar;
import java.util.List;

public class ITReciver extends BroadcastReceiver {
    /**
     * Action string that ITService sets on the scheduled broadcast; the check below compares it
     * ignoring case.
     */
    public static String TIME_OF_Alarm="TIME_OF_Alarm";
    Context mContext;
static ITReciver instance;

    public static  ITReciver getInstance(){
        if(instance==null)
            instance=new ITReciver();
        return instance;
    }
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext=context;
        String action=intent.getAction();
        // A null action skips every branch and only reaches the call-state check at the end.
        if(action!=null &&action.equalsIgnoreCase(TIME_OF_Alarm)){

            checkIfTimeOfAlarm(context);
            checkIfTimeOfKhatma(context);
}else if(action!=null && action.equals(Intent.ACTION_BOOT_COMPLETED)){
            try {
                checkIfTimeOfAlarm(context);
                checkIfTimeOfKhatma(context);

                // Starting ITService schedules the repeating TIME_OF_Alarm broadcast again, since
                // alarms set with AlarmManager are cleared on reboot.
                context.startService(new Intent(context, ITService.class));
            }catch (Exception e){

            }
        }else if(action!=null && (action.equals(Intent.ACTION_TIME_CHANGED) ||action.equals(Intent.ACTION_TIMEZONE_CHANGED))){
            try {
                checkIfTimeOfAlarm(context);
                checkIfTimeOfKhatma(context);
                context.startService(new Intent(context, ITService.class));

            }catch (Exception e){

            }
        }
        TelephonyManager telephony = (TelephonyManager)
                context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if(telephony.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK ||
                telephony.getCallState() == TelephonyManager.CALL_STATE_RINGING) {

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Cancel the notification while a call is active.
            notificationManager.cancel(1);
        }

    }

    private void checkIfTimeOfKhatma(Context context) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);

        // Rows are matched by hour and minute only, so any broadcast delivered within the same
        // minute finds the same khatma rows.
        List<Khatma> khatmas=  KhatmaDB.getDatabase(context,"KhatmaDB.db").khatmaDao().getKhatmasInExactTime(hour, min);
        for(Khatma khatma:khatmas){
            Aya aya=null;
            // The quarter to read next is the start quarter offset by the quarters already done;
            // for example, start 5 with 3 done looks up quarter id 8. If no quarter is found, this
            // khatma gets no notification.
            Quarter quarter= QuranDatabase.getDatabase(context,"quran_data.db").quarterDao().getQuarterById(khatma.getStart_quarter()+khatma.getQuarters_done());
            if(quarter!=null){
                // A result of 0 is treated as no aya found, so aya stays null and the notification
                // opens QuranActivity without a page extra.
                int min2=QuranDatabase.getDatabase(context,"quran_data.db").quarterDao().getQuarterInfoMin2(quarter.getQuarter(),quarter.getHezb());
                if(min2!=0)
                    aya=QuranDatabase.getDatabase(context,"quran_data.db").quarterDao().getQuarterInfo(quarter.getQuarter(),quarter.getHezb(),min2);

                showKhatmaAlarm(context,khatma,aya);
            }

        }

    }

    private void showKhatmaAlarm(Context context, Khatma khatma, Aya aya) {
        Intent intent = new Intent(context, QuranActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Page extras are added only for a resolved aya with a positive sura number; otherwise
        // QuranActivity opens with no target page.
        if(aya!=null && aya.getSoraNum()>0){
            intent.putExtra("OpenForView",1);
            intent.putExtra("pageNumber",aya.getPageNum());
        }
        // The current time, cast to int, is the request code, so notifications posted at different
        // times get separate PendingIntents rather than one that FLAG_UPDATE_CURRENT overwrites
        // with the latest extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,(int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

    new NotifierManger().notifyUserWithKhatma(context,pendingIntent);
    }

    private void checkIfTimeOfAlarm(Context context) {

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);

          List<QuranAlarm> alarms=   UserDataDB.getDatabase(context,"UserData.db").quranAlarmDao().getAlarmInExactTime(hour, min);
        for(QuranAlarm alarm:alarms){
            showRememberingOfQuranAlarm(context, alarm);
        }
}

    private void showRememberingOfQuranAlarm(Context context, QuranAlarm alarm) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        // Checks the hour and minute again against the alarm itself, so a reminder shows only in
        // the minute it is set for; a null alarm is skipped.
        if(alarm!=null &&calendar.get(Calendar.HOUR_OF_DAY)==alarm.getHour() && calendar.get(Calendar.MINUTE)==alarm.getMinute()){//The same time

            // Every branch requires status 1. Repeat state 0 fires on any day, and states 1 to 7
            // each name one weekday starting with Saturday; for example, state 3 fires only when
            // DAY_OF_WEEK is MONDAY. Any other repeat state shows nothing.
            if(alarm.getStatus()==1&& alarm.getRepeatState()==0){
                confirmNotification(context,alarm);
            }
            else if(alarm.getStatus()==1&& alarm.getRepeatState()==1 && day==Calendar.SATURDAY){
                confirmNotification(context,alarm);
            }
            else if(alarm.getStatus()==1&& alarm.getRepeatState()==2 && day==Calendar.SUNDAY){
                confirmNotification(context,alarm);
            }
            else if(alarm.getStatus()==1&& alarm.getRepeatState()==3 && day==Calendar.MONDAY){
                confirmNotification(context,alarm);
            }
            else if(alarm.getStatus()==1&& alarm.getRepeatState()==4 && day==Calendar.TUESDAY){
                confirmNotification(context,alarm);
            }
            else if(alarm.getStatus()==1&& alarm.getRepeatState()==5 && day==Calendar.WEDNESDAY){
                confirmNotification(context,alarm);
            }
            else if(alarm.getStatus()==1&& alarm.getRepeatState()==6 && day==Calendar.THURSDAY){
                confirmNotification(context,alarm);
            }
            else if(alarm.getStatus()==1&& alarm.getRepeatState()==7 && day==Calendar.FRIDAY){
                confirmNotification(context,alarm);
            }



        }
    }



    private  void confirmNotification(Context context, QuranAlarm alarm) {
        Intent intent = new Intent(context, QuranActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A sura id above 0 makes the notification open QuranActivity at the page stored for that
        // sura; with 0 or less the activity opens without page extras.
        if(alarm.getSoraID()>0){
            Sora sora=QuranDatabase.getDatabase(context,"quran_data.db").soraDao().getSoraById(alarm.getSoraID());
            intent.putExtra("OpenForView",1);
            intent.putExtra("pageNumber",sora.getPageNum());
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context,(int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

new NotifierManger().notifyUser(context,alarm,pendingIntent);

    }


}
