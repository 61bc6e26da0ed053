package app.people.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.wgo.model.AllActivity.AllActivityResponse;
import com.application.wgo.model.MatchedActivity.NumberMatchResponse;
import com.application.wgo.model.PhoneNumbers.PhoneNumbers;
import com.application.wgo.model.Status.StatusResponse;
import com.application.wplus.R;
import com.google.android.material.snackbar.Snackbar;

import app.prefs.AppUtilsKt;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The class uses java.time throughout, which lint flags for older API levels.
 */
@SuppressLint("NewApi")
public final class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.BaseViewHolder<?>> {

    public final Context context;
    public final View rootView;
    public ArrayList<Object> adapterDataList;
    public String filterNumber;

    public PeopleAdapter(Context context, View rootView) {

        adapterDataList = new ArrayList<>();
        filterNumber = "";

        this.context = context;
        this.rootView = rootView;

    }

    public final Date maxDate(Date date1, Date date2) {
        // On equal dates date2 is returned, which here is the phone side's time.
        return (date1.compareTo(date2) <= 0 ? date2 : date1);
    }

    public final Date minDate(Date date1, Date date2) {
        // On equal dates date2 is returned, as in maxDate.
        return (date1.compareTo(date2) >= 0 ? date2 : date1);
    }

    public final int indexOfPhoneNumber(String phoneNumber) {
        Iterator<PhoneNumbers> iterator = PeopleFragment.Companion.getPhoneNumbers().iterator();
        int index = 0;
        // Returns the index of the first entry that matches, so 0 means the first tracked number.
        // When nothing matches, the loop runs off the end and the result equals the list size,
        // which the caller treats the same as any non-zero index.
        while (iterator.hasNext() && !StringsKt.contains(phoneNumber, iterator.next().getPhone_number().toString(), false)) {
            index++;
        }
        return index;
    }

    public final String findContactName(String phoneNumber) {
        String name = "";
        for (PhoneNumbers phoneNumbers : PeopleFragment.Companion.getPhoneNumbers()) {
            // Every matching entry overwrites name, so the last match wins. When nothing matches,
            // the result is "".
            if (StringsKt.contains(phoneNumber, phoneNumbers.getPhone_number().toString(), false)) {
                name = String.valueOf(phoneNumbers.getContact_name());
            }
        }
        return name;
    }


    @Override
    public int getItemCount() {
        return adapterDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These view type values must stay in step with the branches in onCreateViewHolder. An
        // item of any other class throws here, before a holder is created.
        final Object obj = adapterDataList.get(position);
        if (obj instanceof StatusResponse) {
            return 0;
        } else if (obj instanceof NumberMatchResponse) {
            return 1;
        } else if (obj instanceof AllActivityResponse) {
            return 2;
        } else {
            throw new IllegalArgumentException("Invalid type of data " + position);
        }
    }

    public final void addData(List<? extends Object> newList, String filterNumber) {
        // This appends and never clears, so the caller must use setData to replace the list.
        adapterDataList.addAll(newList);
        // An empty or null argument keeps the previous filterNumber instead of resetting it.
        if (!TextUtils.isEmpty(filterNumber))
            this.filterNumber = filterNumber;
        notifyDataSetChanged();
        System.out.println("Add List Data : " + newList);
    }

    public final void setData(List<? extends Object> newList) {
        // The list is replaced in place, so holders already bound see the new content after
        // notifyDataSetChanged.
        adapterDataList.clear();
        adapterDataList.addAll(newList);
        notifyDataSetChanged();
        System.out.println("Clear List");
    }

    public final DateTimeFormatter getDateFormatter(String dateString) {
        // A length of 24 matches the first pattern exactly (4+1+2+1+2+1+2+1+2+1+2+1+3+1). Any
        // other length falls back to the 19-character pattern without 'T' or milliseconds. The 'Z'
        // is a quoted literal, so no offset is applied.
        if (dateString.length() == 24) {
            return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        } else {
            return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<?> holder, int position) {
        final Object obj = adapterDataList.get(position);
        // Any exception while binding, including a ClassCastException when a holder and its item
        // disagree, is logged and shown as a Snackbar instead of crashing the list. The row keeps
        // whatever text it last held.
        try {
            if (holder instanceof NumberMatchViewHolder) {
                ((NumberMatchViewHolder) holder).bind((NumberMatchResponse) obj);
            } else if (holder instanceof StatusViewHolder) {
                ((StatusViewHolder) holder).bind((StatusResponse) obj);
            } else if (holder instanceof AllActivityViewHolder) {
                ((AllActivityViewHolder) holder).bind((AllActivityResponse) obj);
            } else {
                throw new IllegalArgumentException();
            }
        } catch (final Exception e) {
            Log.e("TAG", "onBindViewHolder: ", e);
            Snackbar.make(rootView, context.getString(R.string.bir_hata_olustu), Snackbar.LENGTH_LONG).show();
        }

    }

    @Override
    public BaseViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder<?> holder;
        if (viewType == 0) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false because RecyclerView attaches the item view itself. The parent
            // is passed only so the layout params resolve.
            final View view = inflater.inflate(R.layout.people_fragment_recycler_item, parent, false);
            holder = new PeopleAdapter.StatusViewHolder(view);
        } else if (viewType == 1) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View view = inflater.inflate(R.layout.match_number_recycler_item, parent, false);
            holder = new PeopleAdapter.NumberMatchViewHolder(view);
        } else if (viewType == 2) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View view = inflater.inflate(R.layout.peoplefrag_all_activity_recycler_item, parent, false);
            holder = new PeopleAdapter.AllActivityViewHolder(view);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
        return holder;
    }

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public final class StatusViewHolder extends BaseViewHolder<StatusResponse> {

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(StatusResponse statusResponse) {
            final String off = statusResponse.getOffline();
            final String on = statusResponse.getOnline();
            final String offTime = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(off), "HH:mm:ss"));
            final String onTime = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(on), "HH:mm:ss"));
            final long offTimestamp = AppUtilsKt.parseDate(off).getTime();
            final long onTimestamp = AppUtilsKt.parseDate(on).getTime();
            final DateTimeFormatter formatter = getDateFormatter(on);
            // A string that matches neither pattern makes this parse throw, and onBindViewHolder
            // catches it.
            final LocalDate date = LocalDate.parse(on, formatter);


            // The status duration is offline minus online for a single session. The hour, minute
            // and second parts follow the same rules as formatDuration, but here each unit label
            // is capitalised first.
            final long diff = offTimestamp - onTimestamp;
            final StringBuilder formattedDiff = new StringBuilder();

            final long days = diff / (1000 * 60 * 60 * 24);
            final long hours = (diff / (1000 * 60 * 60)) % 24;
            final long minutes = (diff / (1000 * 60)) % 60;
            final long seconds = (diff / 1000) % 60;

            // The cast applies to days before the multiplication. The divisor 1000 * 60 * 60 * 24
            // is 86,400,000, which still fits in an int.
            int daysToHour = (int) days * 24;


            // unit labels here start with an upper-case letter
            if (hours + daysToHour != 0) {
                formattedDiff.append(String.format("%02d", hours + daysToHour));
                String hourUnit = context.getString(R.string.saat);
                if (hourUnit.length() > 0) {
                    char first = hourUnit.charAt(0);
                    // The upper-case form is taken with the default locale, so the result follows
                    // the device language.
                    hourUnit = (Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first))
                            + hourUnit.substring(1);
                }
                formattedDiff.append(" " + hourUnit + " ");
            }
            if (minutes != 0) {
                formattedDiff.append(String.format("%02d", minutes));
                String minuteUnit = context.getString(R.string.dakika);
                if (minuteUnit.length() > 0) {
                    char first = minuteUnit.charAt(0);
                    minuteUnit = (Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first))
                            + minuteUnit.substring(1);
                }
                formattedDiff.append(" " + minuteUnit + " ");
            }
            if (seconds != 0) {
                formattedDiff.append(String.format("%02d", seconds));
                String secondUnit = context.getString(R.string.saniye);
                if (secondUnit.length() > 0) {
                    char first = secondUnit.charAt(0);
                    secondUnit = (Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first))
                            + secondUnit.substring(1);
                }
                formattedDiff.append(" " + secondUnit + " ");
            }

            // Only status rows get the trailing label; match and activity rows show the bare
            // duration.
            formattedDiff.append(" " + context.getString(R.string.cevrimici) + " ");
            // The name and the icon come from the adapter's filterNumber, not from the response,
            // so every status row shows the same contact.
            final String contactName = findContactName(filterNumber);

            final int index = indexOfPhoneNumber(filterNumber);

            TextView onLine = itemView.findViewById(R.id.item_online_time);
            TextView offline = itemView.findViewById(R.id.item_offline_time);
            TextView name = itemView.findViewById(R.id.item_name);
            TextView date_data = itemView.findViewById(R.id.item_date);
            TextView time_period = itemView.findViewById(R.id.item_time_period);


            onLine.setText(onTime);
            offline.setText(offTime);
            name.setText(contactName);
            // Only the first tracked number gets ic_person1. Any other index, including "not
            // found", gets ic_person2.
            name.setCompoundDrawablesWithIntrinsicBounds(index == 0 ? R.drawable.ic_person1 : R.drawable.ic_person2, 0, 0, 0);
            time_period.setText(formattedDiff.toString());
            date_data.setText(AppUtilsKt.formatDate(AppUtilsKt.parseDate(on), "dd EEEE yyyy"));

        }
    }

    public final class NumberMatchViewHolder extends BaseViewHolder<NumberMatchResponse> {

        public NumberMatchViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressLint("SimpleDateFormat")
        public void bind(NumberMatchResponse numberMatchResponse) {

            final String f_phone = numberMatchResponse.getF_phone().toString(); // phone_number
            final String f_phone_username = findContactName(numberMatchResponse.getF_phone().toString()); //name1
            final Date f_phone_time_on = AppUtilsKt.parseDate(numberMatchResponse.getF_online(), "yyyy-MM-dd HH:mm:ss");//online time1
            final Date f_phone_time_off = AppUtilsKt.parseDate(numberMatchResponse.getF_offline(), "yyyy-MM-dd HH:mm:ss");//offline time1
            final String phone_username = findContactName(numberMatchResponse.getPhone().toString()); //name2
            final Date phone_time_on = AppUtilsKt.parseDate(numberMatchResponse.getOnline(), "yyyy-MM-dd HH:mm:ss");//online time2
            final Date phone_time_off = AppUtilsKt.parseDate(numberMatchResponse.getOffline(), "yyyy-MM-dd HH:mm:ss");//offline time2

            // The matched interval is the overlap of the two sessions: the later of the two online
            // times and the earlier of the two offline times. For example, sessions 10:00–10:30
            // and 10:10–10:40 overlap from 10:10 to 10:30, so diff is 1,200,000 ms and the label
            // reads "20" minutes.
            final Date newOnlineTime = maxDate(f_phone_time_on, phone_time_on);
            final Date newOfflineTime = minDate(f_phone_time_off, phone_time_off);

            final String f_phone_offline_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(numberMatchResponse.getF_offline(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));
            final String f_phone_online_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(numberMatchResponse.getF_online(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));
            final String phone_offline_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(numberMatchResponse.getOffline(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));
            final String phone_online_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(numberMatchResponse.getOnline(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));

            final DateTimeFormatter formatter = getDateFormatter(numberMatchResponse.getOnline());
            final LocalDate date = LocalDate.parse(numberMatchResponse.getOnline(), formatter);

            System.out.println("New Online :" + newOnlineTime);
            System.out.println("New Offline : " + newOfflineTime);

            final long diff = newOfflineTime.getTime() - newOnlineTime.getTime();
            final StringBuilder formattedDiff = new StringBuilder();

            final long days = diff / (1000 * 60 * 60 * 24);
            final long hours = (diff / (1000 * 60 * 60)) % 24;
            final long minutes = (diff / (1000 * 60)) % 60;
            final long seconds = (diff / 1000) % 60;

            int daysToHour = (int) days * 24;


            if (hours + daysToHour != 0) {
                formattedDiff.append(String.format("%02d", hours + daysToHour));
                formattedDiff.append(" " + context.getString(R.string.saat) + " ");
            }
            if (minutes != 0) {
                formattedDiff.append(String.format("%02d", minutes));
                formattedDiff.append(" " + context.getString(R.string.dakika) + " ");
            }
            if (seconds != 0) {
                formattedDiff.append(String.format("%02d", seconds));
                formattedDiff.append(" " + context.getString(R.string.saniye) + " ");
            }


            TextView online_person1 = itemView.findViewById(R.id.match_onlineTime_person1);
            TextView offline_person1 = itemView.findViewById(R.id.match_offlineTime_person1);
            TextView online_person2 = itemView.findViewById(R.id.match_onlineTime_person2);
            TextView offline_person2 = itemView.findViewById(R.id.match_offlineTime_person2);
            TextView name1 = itemView.findViewById(R.id.match_name1_text);
            TextView name2 = itemView.findViewById(R.id.match_name2_text);
            TextView date_tv = itemView.findViewById(R.id.match_date);
            TextView time = itemView.findViewById(R.id.match_time_text);

            // phone_number1 online time offline time
            // phone number2 online time offline time

            if (PeopleFragment.Companion.getPhoneNumbers().get(0).getPhone_number().toString().equals(f_phone)) {
                name1.setText(f_phone_username);
                name2.setText(phone_username);
                time.setText(formattedDiff.toString());
                date_tv.setText(AppUtilsKt.formatDate(AppUtilsKt.parseDate(numberMatchResponse.getF_online()), "dd EEEE yyyy"));
                online_person1.setText(f_phone_online_time.toString());
                offline_person1.setText(f_phone_offline_time.toString());
                online_person2.setText(phone_online_time.toString());
                offline_person2.setText(phone_offline_time.toString());
            } else {
                name1.setText(phone_username);
                name2.setText(f_phone_username);
                time.setText(formattedDiff.toString());
                date_tv.setText(AppUtilsKt.formatDate(AppUtilsKt.parseDate(numberMatchResponse.getF_online()), "dd EEEE yyyy"));
                online_person2.setText(f_phone_online_time.toString());
                offline_person2.setText(f_phone_offline_time.toString());
                online_person1.setText(phone_online_time.toString());
                offline_person1.setText(phone_offline_time.toString());
            }


        }

    }

    public final class AllActivityViewHolder extends BaseViewHolder<AllActivityResponse> {
        public AllActivityViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(AllActivityResponse activityResponse) {
            LinearLayout linearLayout = itemView.findViewById(R.id.allActivity_normal_layout);
            LinearLayout linearLayout2 = itemView.findViewById(R.id.allActivity_match_layout);


            // TextUtils.isEmpty is true for both null and "". A row with only phone, or with
            // neither number, takes this branch. A row with only f_phone takes the next one, and a
            // row with both shows the match layout.
            if (TextUtils.isEmpty(activityResponse.getF_phone())) {
                // Both layouts have their visibility set on every bind because recycled holders
                // keep the state from the previous row.
                linearLayout2.setVisibility(LinearLayout.GONE);
                linearLayout.setVisibility(LinearLayout.VISIBLE);

                final String username = findContactName(activityResponse.getPhone().toString());
                final Date onlineTime = AppUtilsKt.parseDate(activityResponse.getOnline(), "yyyy-MM-dd HH:mm:ss");
                final Date offlineTime = AppUtilsKt.parseDate(activityResponse.getOffline(), "yyyy-MM-dd HH:mm:ss");

                final String offline_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getOffline(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));
                final String online_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getOnline(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));
                final String time_period = formatDuration(offlineTime, onlineTime);

                final DateTimeFormatter formatter = getDateFormatter(activityResponse.getOnline());
                final LocalDate date = LocalDate.parse(activityResponse.getOnline(), formatter);

                TextView onlineTextView = itemView.findViewById(R.id.allActivity_normal_item_online_time);
                TextView offlineTextView = itemView.findViewById(R.id.allActivity_normal_item_offline_time);
                TextView contactNameText = itemView.findViewById(R.id.allActivity_normal_item_name);
                TextView dateTextView = itemView.findViewById(R.id.allActivity_item_date);
                TextView timeTextView = itemView.findViewById(R.id.allActivity_normal_item_time_period);


                dateTextView.setText(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getOnline()), "dd EEEE yyyy"));
                contactNameText.setText(username);
                timeTextView.setText(time_period);
                offlineTextView.setText(offline_time);
                onlineTextView.setText(online_time);

            } else if (TextUtils.isEmpty(activityResponse.getPhone())) {
                linearLayout2.setVisibility(LinearLayout.GONE);
                linearLayout.setVisibility(LinearLayout.VISIBLE);

                final String username = findContactName(activityResponse.getF_phone().toString());
                final Date onlineTime = AppUtilsKt.parseDate(activityResponse.getF_online(), "yyyy-MM-dd HH:mm:ss");
                final Date offlineTime = AppUtilsKt.parseDate(activityResponse.getF_offline(), "yyyy-MM-dd HH:mm:ss");

                final String offline_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getF_offline(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));
                final String online_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getF_online(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));
                // Only the f_ fields are filled in on this branch, so durations and times come
                // from f_online and f_offline.
                final String time_period = formatDuration(offlineTime, onlineTime);

                final DateTimeFormatter formatter = getDateFormatter(activityResponse.getF_online());
                final LocalDate date = LocalDate.parse(activityResponse.getF_online(), formatter);

                TextView onlineTextView = itemView.findViewById(R.id.allActivity_normal_item_online_time);
                TextView offlineTextView = itemView.findViewById(R.id.allActivity_normal_item_offline_time);
                TextView contactNameText = itemView.findViewById(R.id.allActivity_normal_item_name);
                TextView dateTextView = itemView.findViewById(R.id.allActivity_item_date);
                TextView timeTextView = itemView.findViewById(R.id.allActivity_normal_item_time_period);

                Log.i("TAG", "bind: Date is " + online_time);

                dateTextView.setText(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getF_online()), "dd EEEE yyyy"));
                contactNameText.setText(username);
                timeTextView.setText(time_period);
                offlineTextView.setText(offline_time);
                onlineTextView.setText(online_time);

            } else {
                linearLayout.setVisibility(LinearLayout.GONE);
                linearLayout2.setVisibility(LinearLayout.VISIBLE);

                final String f_phone = activityResponse.getF_phone().toString(); // phone_number
                final String f_phone_username = findContactName(activityResponse.getF_phone().toString()); //name1
                final Date f_phone_time_on = AppUtilsKt.parseDate(activityResponse.getF_online(), "yyyy-MM-dd HH:mm:ss");//online time1
                final Date f_phone_time_off = AppUtilsKt.parseDate(activityResponse.getF_offline(), "yyyy-MM-dd HH:mm:ss");//offline time1
                final String phone_username = findContactName(activityResponse.getPhone().toString()); //name2
                final Date phone_time_on = AppUtilsKt.parseDate(activityResponse.getOnline(), "yyyy-MM-dd HH:mm:ss");//online time2
                final Date phone_time_off = AppUtilsKt.parseDate(activityResponse.getOffline(), "yyyy-MM-dd HH:mm:ss");//offline time2

                final Date newOnlineTime = maxDate(f_phone_time_on, phone_time_on);
                final Date newOfflineTime = minDate(f_phone_time_off, phone_time_off);

                final String f_phone_offline_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getF_offline(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));
                final String f_phone_online_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getF_online(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));
                final String phone_offline_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getOffline(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));
                final String phone_online_time = String.valueOf(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getOnline(), "yyyy-MM-dd HH:mm:ss"), "HH:mm:ss"));

                // Same overlap as in NumberMatchViewHolder, formatted through formatDuration with
                // offline first.
                final String time_period = formatDuration(newOfflineTime, newOnlineTime);

                final DateTimeFormatter formatter = getDateFormatter(activityResponse.getOnline());
                final LocalDate date = LocalDate.parse(activityResponse.getOnline(), formatter);


                TextView online_person1 = itemView.findViewById(R.id.allActivity_match_onlineTime_person1);
                TextView offline_person1 = itemView.findViewById(R.id.allActivity_match_offlineTime_person1);
                TextView online_person2 = itemView.findViewById(R.id.allActivity_match_onlineTime_person2);
                TextView offline_person2 = itemView.findViewById(R.id.allActivity_match_offlineTime_person2);
                TextView name1 = itemView.findViewById(R.id.allActivity_match_name1_text);
                TextView name2 = itemView.findViewById(R.id.allActivity_match_name2_text);
                TextView date_tv = itemView.findViewById(R.id.allActivity_match_date);
                TextView time = itemView.findViewById(R.id.allActivity_match_time_text);

                if (PeopleFragment.Companion.getPhoneNumbers().get(0).getPhone_number().toString().equals(f_phone)) {
                    name1.setText(f_phone_username);
                    name2.setText(phone_username);
                    time.setText(time_period);
                    date_tv.setText(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getF_online()), "dd EEEE yyyy"));
                    online_person1.setText(f_phone_online_time.toString());
                    offline_person1.setText(f_phone_offline_time.toString());
                    online_person2.setText(phone_online_time.toString());
                    offline_person2.setText(phone_offline_time.toString());
                } else {
                    name1.setText(phone_username);
                    name2.setText(f_phone_username);
                    time.setText(time_period);
                    date_tv.setText(AppUtilsKt.formatDate(AppUtilsKt.parseDate(activityResponse.getF_online()), "dd EEEE yyyy"));
                    online_person2.setText(f_phone_online_time.toString());
                    offline_person2.setText(f_phone_offline_time.toString());
                    online_person1.setText(phone_online_time.toString());
                    offline_person1.setText(phone_offline_time.toString());
                }

            }

        }

    }

    /**
     * The result is date1 minus date2, so callers pass the offline time first and the online time
     * second. Swapping them gives negative parts.
     */
    public final String formatDuration(Date date1, Date date2) {

        // Compute the time difference between the two dates
        long diff = date1.getTime() - date2.getTime();

        // Format the time difference as a string
        StringBuilder sb = new StringBuilder();

        // Days are folded into the hour count rather than shown on their own. For example,
        // 90,061,000 ms gives days 1, hours 1, minutes 1 and seconds 1, which prints as "25", "01"
        // and "01" with their unit labels.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff / (1000 * 60 * 60)) % 24;
        long minutes = (diff / (1000 * 60)) % 60;
        long seconds = (diff / 1000) % 60;

        int daysToHour = (int) days * 24;


        // Each part is appended only when its own value is non-zero, so an interval under one
        // second yields an empty string.
        if (hours + daysToHour != 0) {
            sb.append(String.format("%02d", hours + daysToHour));
            sb.append(" " + context.getString(R.string.saat) + " ");
        }
        if (minutes != 0) {
            sb.append(String.format("%02d", minutes));
            sb.append(" " + context.getString(R.string.dakika) + " ");
        }
        if (seconds != 0) {
            sb.append(String.format("%02d", seconds));
            sb.append(" " + context.getString(R.string.saniye) + " ");
        }


        return sb.toString();
    }


}
