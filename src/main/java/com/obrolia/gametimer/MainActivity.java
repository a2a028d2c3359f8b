/*
 * MainActivity runs a portrait app with three pages: a countdown timer or stopwatch, a list of
 * dice to roll, and a list of counters to adjust. Each page inflates its own layout, and the
 * shared fields (times, mode, page, lists, settings) are written to SharedPreferences each time a
 * page is built, on counter changes and on destroy, then read back in onCreate. The timer is
 * driven by one Runnable reposted on a Handler, and its state is rebuilt from wall-clock times.
 * All pop-ups go through showDialog, which records a numeric dialog type that MainDialogFragment
 * reads to build the matching view. Ad consent, interstitial loading and rewarded timing are
 * handled at the end of the class.
 */
package com.obrolia.gametimer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import c.b.b.a.a.f;
import c.b.b.a.a.m;
import c.b.b.a.e.a.a50;
import c.b.b.a.e.a.e50;
import c.b.b.a.e.a.jt;
import c.b.b.a.e.a.kt;
import c.b.b.a.e.a.lt;
import c.b.b.a.e.a.mt;
import c.b.b.a.e.a.qu;
import c.b.b.a.e.a.vq;
import c.b.b.a.e.a.xe0;
import c.b.b.a.e.a.zu;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.gson.Gson;
import app.gametimer.ui.DiceEntry;
import app.gametimer.ui.ConsentFormListener;
import app.gametimer.ui.ConsentUpdateListener;
import app.gametimer.ui.InterstitialCallback;
import app.gametimer.ui.DiceListTypeToken;
import app.gametimer.ui.CounterListTypeToken;
import app.gametimer.ui.BoolArrayTypeToken;
import app.gametimer.ui.EditEntryListener;
import app.gametimer.ui.DeleteEntryListener;
import app.gametimer.ui.MoveEntryDownListener;
import app.gametimer.ui.MoveEntryUpListener;
import app.gametimer.ui.ResetEntryListener;
import app.gametimer.ui.LoadAdListener;
import app.gametimer.ui.ProgressLabelListener;
import app.gametimer.ui.SaveEntryListener;
import app.gametimer.ui.ToggleSwitchListener;
import app.gametimer.ui.SetTimeListener;
import app.gametimer.ui.SettingSwitchListener;
import app.gametimer.ui.TextSizeListener;
import app.gametimer.ui.PolicyListener;
import app.gametimer.ui.ExtraOptionListener;
import app.gametimer.ui.SetValueListener;
import app.gametimer.ui.RetryDiceListener;
import app.gametimer.ui.SaveCounterListener;
import app.gametimer.ui.ConfirmDeleteListener;
import app.gametimer.ui.ClosePanelListener;
import app.gametimer.ui.CounterAdapter;
import app.gametimer.ui.CounterItem;
import app.gametimer.ui.DiceAdapter;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

@SuppressWarnings("unchecked")
public class MainActivity extends AppCompatActivity {

    /**
     * Main-thread handler that reposts tickRunnable. stopTicker removes callbacks from this same
     * handler.
     */
    public Handler handler = new Handler();
    /**
     * Set by showDialog just before the fragment is shown, and read by
     * MainDialogFragment.onCreateDialog to pick which view to build. It only ever holds the most
     * recent request.
     */
    public int dialogType;
    /**
     * The adapter of whichever list page is showing. adjustCounter calls notifyDataSetChanged on
     * it, so it must be the counter adapter while the counter page is up.
     */
    public BaseAdapter listAdapter;
    /**
     * setTime is the countdown length in milliseconds, and 0 selects stopwatch mode. rewardTime is
     * a wall-clock moment before which showInterstitialAd shows nothing.
     */
    public long setTime, rewardTime;
    /**
     * For a countdown, startTime holds the moment the timer ends (now plus setTime). For a
     * stopwatch it holds the moment it began. stopTime is the wall-clock time at which the timer
     * was stopped.
     */
    public long startTime, stopTime;
    /**
     * Setting flags toggled by the settings dialog's four switches. Index 0 gates vibration and
     * index 1 gates sound.
     */
    public boolean[] set = new boolean[4];
    /**
     * mode is 0 idle, 1 running or 2 stopped, and updateStartButton uses it as an index into a
     * three-entry array, so it must stay within 0..2. page is 0 timer, 1 dice, 2 counter.
     */
    public int mode, page;
    public static final int ZERO_VALUE = 0;
    public ConsentForm consentForm;
    public c.b.b.a.a.z.a_2 interstitialAd;
    /**
     * buildAdRequest asks for personalized ads only when this equals 1.
     */
    public int consentStatus;
    public c.b.b.a.a.d0.a_2 rewardedAd;
    /**
     * When 1, which is the initial value, loadInterstitialAd swaps in the second ad unit id.
     */
    public int adVariant = 1;
    /**
     * The one dialog currently built. A new dialog dismisses this first, so at most one is
     * showing.
     */
    public AlertDialog dialog;

    /**
     * Replaced wholesale by the stored JSON in onCreate when it exists, so the defaults added
     * there only survive a first launch.
     */
    public List<DiceEntry> diceList = new ArrayList<>();
    public List<CounterItem> counterList = new ArrayList<>();
    /**
     * Row index recorded by list clicks. Dialogs of types 7, 9, 11, 12, 13 and 15 read the row at
     * this index.
     */
    public int selectedIndex;
    /**
     * Repost delay in milliseconds while the timer runs. It is set to 10 each time ticking starts.
     */
    public long tickInterval;
    /**
     * One tick refreshes the timer text from wall-clock time, then reposts itself. Deriving the
     * value from System.currentTimeMillis on each tick, rather than counting ticks, keeps the
     * display correct even when posts are delayed.
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // A non-zero setTime means countdown. remaining is the time left until the end moment
            // held in startTime.
            if(setTime != 0L) {
                long remaining = startTime - System.currentTimeMillis();
                if (remaining >= 1) {
                    updateTimerDisplay(startTime - System.currentTimeMillis());
                } else {
                    // At zero the display stays at 0, and each pass plays sound 1 and, if enabled,
                    // vibrates for 400 ms. The 1000 ms repost makes this alarm repeat every second
                    // while mode stays 1, until stop or reset.
                    updateTimerDisplay(0);
                    playSound(MainActivity.this, 1);
                    if (set[0]) {
                        try {
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            if (vibrator != null) {
                                vibrator.vibrate(400);
                            }
                        } catch (NullPointerException e) {
                            Log.e("exception", "null");
                        }
                    }
                    handler.postDelayed(this, 1000);
                    return;
                    // Timer is finished
                }
            }else{
                // The stopwatch is capped at one hour (3 600 000 ms). Past that it is frozen
                // exactly at the cap and switched to mode 2, and returning without reposting ends
                // the ticking.
                if(System.currentTimeMillis()-startTime>3600000L){
                    stopTime=startTime+3600000L;
                    updateTimerDisplay(3600000L);
                    mode=2;
                    updateStartButton();
                    return;
                }else{
                    updateTimerDisplay(System.currentTimeMillis()-startTime);
                }
            }
            // Schedule the next update
            handler.postDelayed(this,tickInterval );
        }
    };
    /**
     * Text size as a percent, where 100 leaves layout sizes unchanged. scaleText multiplies by
     * textScale / 100.
     */
    public int textScale;
    /**
     * Index 0 is the dice sound and index 1 is the alarm sound, matching the indexes passed to
     * playSound.
     */
    public int soundIds[] = new int[2];
    public SoundPool soundPool;
    /**
     * When false, the settings dialog hides its text-size row.
     */
    public boolean showExtraOption;
    /**
     * Defaults are assigned first, so a first launch with empty preferences still has settings, a
     * one-minute countdown and two sample dice and counters. The saved values then override them.
     * It starts the consent info request, builds a two-stream SoundPool and loads both sounds, and
     * finally rebuilds whichever page was last open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //default values
        textScale = 100;
        // All four settings default to on.
        set[0] = true;
        set[1] = true;
        set[2] = true;
        set[3] = true;
        setTime = 60000L;
        //default lists
        DiceEntry dice1 = new DiceEntry();
        // The first sample die spans 1 to 6 (first is the upper bound and second the lower). The
        // second sample die spans 2 to 12.
        dice1.label = getString(R.string.dice1);
        dice1.first = 6;
        dice1.second = 1;
        diceList.add(dice1);
        DiceEntry dice2 = new DiceEntry();
        dice2.label = getString(R.string.dice2);
        dice2.first = 12;
        dice2.second = 2;
        diceList.add(dice2);
        CounterItem counter1 = new CounterItem();
        counter1.label = getString(R.string.counter1);
        counter1.count = 0;
        counter1.limit = 0;
        counterList.add(counter1);
        CounterItem counter2 = new CounterItem();
        counter2.label = getString(R.string.counter2);
        counter2.count = 0;
        counter2.limit = 0;
        counterList.add(counter2);
        //prepare Gson
        Gson gsonObject = new Gson();
        //get SharedPreferences with Gson
        final SharedPreferences s = getSharedPreferences("saveData", MODE_PRIVATE);
        // Each stored key is read with a null default, so a missing key keeps the default built
        // above instead of clearing it.
        String json;
        json = s.getString("listDiceData", null);
        if (json != null) {
            diceList = gsonObject.fromJson(json, new DiceListTypeToken(this).getType());
        }
        json = s.getString("listCounterData", null);
        if (json != null) {
            counterList = gsonObject.fromJson(json, new CounterListTypeToken(this).getType());
        }
        //get others
        json = s.getString("set", null);
        if (json != null) {
            // A stored array replaces the whole flag array, so its length is whatever was saved.
            // saveData writes the full four-entry array.
            set = gsonObject.fromJson(json, new BoolArrayTypeToken(this).getType());
        }
        // These defaults mirror the field defaults, and rewardTime falls back to its current value
        // of 0.
        textScale = s.getInt("textSize", 100);
        startTime = s.getLong("start", 0L);
        stopTime = s.getLong("stop", 0L);
        mode = s.getInt("mode", 0);
        setTime = s.getLong("setTime", 60000L);
        page = s.getInt("page", 0);
        rewardTime = s.getLong("reward", rewardTime);
        // The branch below only chooses which informational message is logged. The update task
        // that follows runs with ConsentUpdateListener bound to this activity.
        ConsentInformation consentInformation = ConsentInformation.d(this);
        String[] publisherIds = {"pub-0000000000000000"};
        ConsentUpdateListener updateListener = new ConsentUpdateListener(this);
        String deviceMessage;
        if (consentInformation.f()) {
            deviceMessage = "This request is sent from a test device.";
        } else {
            String deviceId = consentInformation.c();
            deviceMessage = "Use ConsentInformation.getInstance(context).addTestDevice(\"" + deviceId
                    + "\") to get test ads on this device.";
        }
        Log.i("ConsentInformation", deviceMessage);
        new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors", consentInformation,
                Arrays.asList(publisherIds), updateListener).execute();

        // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices use the
        // stream-type constructor with the same limit of two streams.
        if (Build.VERSION.SDK_INT < 21) {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        } else {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(2).build();
        }
        // Load order fixes the indexes: 0 is the dice sound and 1 is the alarm.
        soundIds[0] = soundPool.load(this, R.raw.dicesound, 1);
        soundIds[1] = soundPool.load(this, R.raw.def, 1);

        // Any stored page value other than 0 or 1 opens the counter page.
        if (page == 0) {
            setupTimerPage();
        } else if (page == 1) {
            setupDicePage();
        } else {
            setupCounterPage();
        }
    }


    @Override
    public void onDestroy() {
        // The ticker is removed so it does not outlive this activity; onCreate posts it again for a
        // saved running timer.
        stopTicker();
        if(soundPool!=null){
            soundPool.release();
            soundPool = null;
        }
        // Saving after the ticker is removed and the sound pool is released stores the last times,
        // mode and page, which onCreate reads back.
        saveData();
        super.onDestroy();
    }
    /**
     * Plays the sound at the given soundIds index at full volume with no loop. It does nothing
     * once the pool is released in onDestroy, or when sound is turned off in set[1].
     */
    public static void playSound(MainActivity activity, int index){
        if(activity.soundPool!=null && activity.set[1]){
            activity.soundPool.play(activity.soundIds[index],1,1,0,0,1);
        }
    }
    /**
     * setContentView discards the previous page's views, so every listener and the text scaling
     * are applied again here. The timer state comes from the fields alone, so a timer that kept
     * running while another page was open resumes showing the right value.
     */
    public final void setupTimerPage() {
        page = 0;
        setContentView(R.layout.activity_main);
        // Saving right away persists page = 0, so a restart reopens this page.
        saveData();
        //change text scale
        int[] textIds = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.timer, R.id.start};
        // Each view is freshly inflated, so scaling happens once per view. For example, at
        // textScale 150 a 20 px label becomes 30 px.
        for (int a = 0; a < textIds.length; a++) {
            scaleText(findViewById(textIds[a]));
        }
        setupNavigation();
        // Recomputes the display from the saved times first, so the screen is correct before the
        // mode branch below decides whether to tick. Only a running stopwatch reaches the cap.
        if(setTime==0L){
            if(mode==1 && System.currentTimeMillis()-startTime>3600000L){
                stopTime=startTime+3600000L;
                updateTimerDisplay(3600000L);
                mode=2;
                updateStartButton();
            }else{
                updateTimerDisplay(System.currentTimeMillis() - startTime);
            }
        }else{
            long time = startTime - System.currentTimeMillis();
            if (time < 1) {
                updateTimerDisplay(0);
            } else {
                updateTimerDisplay(startTime - System.currentTimeMillis());
            }
        }
        final ImageView resetButton = findViewById(R.id.reset);
        // A running timer restarts the ticker here, since leaving the page called stopTicker. A
        // stopped timer shows the frozen value computed from stopTime. An idle timer shows the
        // full set length.
        if(mode==1){
            tickInterval=10L;
            handler.post(tickRunnable);
        }else if(mode==2){
            // For a stopwatch td is the elapsed time, capped at one hour. For a countdown td is
            // the time that was left at stop, floored at 0. For example, starting a 60 000 ms
            // countdown and stopping it 15 000 ms later leaves td = 45 000.
            long td;
            if(setTime==0L)
            {
                td=stopTime-startTime;
                if(td>=3600000L){
                    updateTimerDisplay(3600000L);
                }else{
                    updateTimerDisplay(td);
                }
            }else{
                td=startTime-stopTime;
                if(td<=0L){
                    updateTimerDisplay(0);
                }else{
                    updateTimerDisplay(td);
                }
            }

        }else{
            updateTimerDisplay(setTime);
        }
        // updateStartButton must follow every mode change so the button reads start, stop or reset
        // to match.
        updateStartButton();
        final TextView startButton = findViewById(R.id.start);

        // Each press moves the mode one step along 0 → 1 → 2 → 0.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate(MainActivity.this);
                if (mode == 0) {
                    //Start Timer
                    mode = 1;
                    resetButton.setVisibility(View.VISIBLE);
                    // For a countdown, startTime becomes the end moment now plus setTime, so
                    // tickRunnable only needs one subtraction. For a stopwatch it is the start
                    // moment.
                    if(setTime!=0){
                        startTime = System.currentTimeMillis()+setTime;
                    }else{
                        startTime = System.currentTimeMillis();
                    }

                    tickInterval = 10L;
                    handler.post(tickRunnable);

                } else if (mode == 1) {
                    // The ticker is removed before stopTime is taken, so no tick runs after the
                    // frozen value is drawn. The display logic matches the mode-2 branch above.
                    mode = 2;
                    stopTicker();
                    stopTime = currentTime(MainActivity.this);
                    long td;
                    if(setTime==0L)
                    {
                        td=stopTime-startTime;
                        if(td>=3600000L){
                            updateTimerDisplay(3600000L);
                        }else{
                            updateTimerDisplay(td);
                        }
                    }else{
                        td=startTime-stopTime;
                        if(td<=0L){
                            updateTimerDisplay(0);
                        }else{
                            updateTimerDisplay(td);
                        }
                    }
                }else{
                    // Returning to idle shows the full set length and is the point where an
                    // interstitial may appear.
                    mode=0;
                    updateTimerDisplay(setTime);
                    showInterstitialAd(MainActivity.this);
                }
                updateStartButton();
            }
        });
        final TextView timerText = findViewById(R.id.timer);
        timerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrate(MainActivity.this);
                showDialog(MainActivity.this, 3);

            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrate(MainActivity.this);
                // Reset re-anchors startTime to now. A running timer therefore restarts from its
                // full length and keeps ticking, while a stopped timer also returns to idle.
                if(setTime!=0){
                    startTime = currentTime(MainActivity.this)+setTime;
                }else{
                    startTime = currentTime(MainActivity.this);
                }
                if(mode==2){
                    mode=0;
                    updateTimerDisplay(setTime);
                    updateStartButton();
                }
            }
        });
    }
    /**
     * Returns the wall-clock time in milliseconds, the same clock tickRunnable reads, so the stop
     * and reset times compare directly with startTime.
     */
    public static long currentTime(MainActivity activity){
        return System.currentTimeMillis();
    }
    /**
     * Builds the dice page. The ticker is stopped because the timer views no longer exist, but
     * mode and startTime are kept, so the timer page can resume later.
     */
    public final void setupDicePage() {
        page = 1;
        stopTicker();
        setContentView(R.layout.activity_main2);
        int[] textIds = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5};
        for (int a = 0; a < textIds.length; a++) {
            scaleText(findViewById(textIds[a]));
        }
        saveData();
        setupNavigation();
        // The adapter gets the live diceList, so changes made through the dialogs show after
        // notifyDataSetChanged.
        ListView listview = findViewById(R.id.list);
        listAdapter = new DiceAdapter(
                getApplicationContext(),
                R.layout.list_item1,
                diceList,
                textScale
        );
        listview.setAdapter(listAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int i, long id) {
                DiceEntry entry = diceList.get(i);
                // The action is chosen by matching the click's id against view ids. The imageView
                // and imageView4 branches only record the row. imageView2 opens the entry menu
                // (type 9), and imageView3 opens a roll (type 7) with the dice sound.
                if (id == R.id.imageView) {

                    selectedIndex = i;
                } else if (id == R.id.imageView2) {
                    selectedIndex = i;
                    showDialog(MainActivity.this, 9);
                } else if (id == R.id.imageView3) {
                    selectedIndex = i;
                    showDialog(MainActivity.this, 7);
                    playSound(MainActivity.this, 0);
                } else if (id == R.id.imageView4) {
                    selectedIndex = i;
                }
                vibrate(MainActivity.this);
            }
        });
        // The add icon opens the dice editor in add mode (type 8).
        ImageView add = findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate(MainActivity.this);
                showDialog(MainActivity.this, 8);
            }
        });
    }

    /**
     * Builds the counter page, which has a shared number field whose value each row's add or
     * subtract action applies. As on the dice page, the ticker is stopped and the state is saved
     * so the page is remembered.
     */
    public final void setupCounterPage() {
        page = 2;
        stopTicker();
        setContentView(R.layout.activity_main3);
        saveData();
        setupNavigation();
        int[] textIds = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.value, R.id.editValue};
        for (int a = 0; a < textIds.length; a++) {
            scaleText(findViewById(textIds[a]));
        }
        ListView listview = findViewById(R.id.list);
        final EditText editValue = findViewById(R.id.editValue);
        // Enter hides the keyboard. Returning false leaves the key event unconsumed.
        editValue.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int k, KeyEvent event) {
                //Enterキーが押されたかを判定
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        k == KeyEvent.KEYCODE_ENTER) {
                    //キーボードを閉じる
                    Log.e("test", "test");
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(editValue.getWindowToken(), 0);
                }
                return false;
            }
        });
        // When the field loses focus empty, it is refilled with "1", so a later add or subtract
        // has a number to parse.
        editValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    if(String.valueOf(editValue.getText()).equals("")){
                        editValue.setText("1");
                    }
                }
            }
        });
        listAdapter = new CounterAdapter(
                getApplicationContext(),
                R.layout.list_item3,
                counterList,
                textScale
        );
        listview.setAdapter(listAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int i, long id) {
                // imageView2 opens the counter menu (type 13). The two numeric ids select adding
                // or subtracting the entered value on the clicked row.
                if (id == R.id.imageView2) {
                    selectedIndex = i;
                    showDialog(MainActivity.this, 13);
                } else if (id == 2131231109L) {//add the entered value
                    selectedIndex=i;
                    adjustCounter(MainActivity.this, true);
                } else if (id == 2131231037L) {//subtract the entered value
                    selectedIndex=i;
                    adjustCounter(MainActivity.this, false);
                }
                vibrate(MainActivity.this);
            }
        });
        // The add icon opens the counter editor in add mode (type 14).
        ImageView add = findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate(MainActivity.this);
                showDialog(MainActivity.this, 14);
            }
        });
    }
    /**
     * Applies the number in the editValue field to the counter at selectedIndex. For example,
     * count 5 with 3 entered gives 8 when adding and 2 when subtracting. A result outside ±1 000
     * 000 000 is refused with a toast and the count stays unchanged, but the list is still
     * refreshed and saved.
     */
    public static void adjustCounter(MainActivity activity, boolean add){
        EditText editValue = activity.findViewById(R.id.editValue);
        // Text that is not a whole int, such as an empty field or too many digits, is refused with a
        // toast and changes nothing.
        int targetValue;
        try {
            targetValue = Integer.parseInt(String.valueOf(editValue.getText()));
        } catch (NumberFormatException e) {
            // An empty field shows diceError2, and any other unparsable text shows diceError1.
            Toast.makeText(activity,activity.getString(editValue.length() == 0 ? R.string.diceError2 : R.string.diceError1),Toast.LENGTH_LONG).show();
            return;
        }
        int total;
        if(add){
            total = targetValue + activity.counterList.get(activity.selectedIndex).count;
        }else{
            total = activity.counterList.get(activity.selectedIndex).count - targetValue;
        }

        if (total <= 1000000000 && total >= -1000000000) {
            activity.counterList.get(activity.selectedIndex).count = total;
        }else{
            Toast.makeText(activity,activity.getString(R.string.diceError1),Toast.LENGTH_LONG).show();
        }
        activity.listAdapter.notifyDataSetChanged();
        activity.saveData();
    }

    /**
     * Writes every persisted field under the keys onCreate reads. The lists and flag array are
     * stored as Gson JSON. apply() writes asynchronously, so the call returns without waiting for
     * the disk.
     */
    public final void saveData() {
        Gson gsonObject = new Gson();
        SharedPreferences mem = getSharedPreferences("saveData", MODE_PRIVATE);
        SharedPreferences.Editor editor = mem.edit();
        editor.putString("listDiceData", gsonObject.toJson(diceList));
        editor.putString("set", gsonObject.toJson(set));
        editor.putString("listCounterData", gsonObject.toJson(counterList));
        editor.putInt("textSize", textScale);
        editor.putLong("start",startTime);
        editor.putLong("stop",stopTime);
        editor.putInt("mode",mode);
        editor.putInt("page",page);
        editor.putLong("setTime",setTime);
        editor.putLong("reward",rewardTime);
        editor.apply();
    }
    /**
     * Wires the five bottom-bar entries of whichever page layout is showing. The current page's
     * own tab gets no listener, so tapping it rebuilds nothing. Entries four and five open the
     * settings (4) and policy (5) dialogs on every page.
     */
    public final void setupNavigation() {
        final LinearLayout l1 = findViewById(R.id.lay1);
        final LinearLayout l2 = findViewById(R.id.lay2);
        final LinearLayout l3 = findViewById(R.id.lay3);
        LinearLayout l4 = findViewById(R.id.lay4);
        LinearLayout l5 = findViewById(R.id.lay5);

        if (page != 0) {
            l1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vibrate(MainActivity.this);
                    setupTimerPage();
                }
            });
        }
        if (page != 1) {
            l2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vibrate(MainActivity.this);
                    setupDicePage();
                }
            });
        }
        if (page != 2) {
            l3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vibrate(MainActivity.this);
                    setupCounterPage();
                }
            });
        }

        l4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrate(MainActivity.this);
                showDialog(MainActivity.this, 4);
            }
        });
        l5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrate(MainActivity.this);
                showDialog(MainActivity.this, 5);
            }
        });
    }
    /**
     * Scales from the view's current pixel size, so calling it twice on the same view would
     * compound the factor. That is why it is applied once per freshly inflated view.
     */
    public final void scaleText(TextView t) {
        float currentSize = t.getTextSize();
        float newSize = (textScale / 100f) * currentSize;
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
    }

    /**
     * dialogType must be set before show(), because the fragment reads it from the activity when
     * it builds the dialog.
     */
    public static void showDialog(MainActivity activity, int type) {
        activity.dialogType = type;
        DialogFragment fragment = new MainDialogFragment();
        //show dialog
        fragment.show(activity.getSupportFragmentManager(), "test alert dialog");
    }
    /**
     * A DialogFragment that builds each pop-up from the activity's dialogType. It keeps a
     * reference to the activity and the builder, so the helper build methods and the listeners can
     * reach the lists, selectedIndex and settings.
     */
    public static class MainDialogFragment extends DialogFragment {
        public AlertDialog.Builder mDialogBuilder;
        public MainActivity activity;
        public static final int ZERO_VALUE = 0;

        /**
         * Dismisses any dialog still showing, builds the view for the current type into
         * mDialogBuilder, then creates and shows the dialog and sizes its window. Window
         * attributes are changed after show(), then set back, so the width applies to the live
         * window. Types with no case, including 1 and 10, get an empty builder.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            //Retrieve the instance of MainActivity
            if (getActivity() != null) {
                activity = (MainActivity) getActivity();
                if (activity.dialog != null && activity.dialog.isShowing()) activity.dialog.dismiss();
                mDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.custom_alert_dialog);
            }
            // Types 2 and 12 delete a dice or counter row, and 3 sets the timer. 4 is settings, 5
            // the policy, 6 the text size and 7 a dice roll. 8 and 11 add or edit a die, 9 and 13
            // open the row menu, 14 and 15 add or edit a counter, and 30, 31, 35 and 37 are reward
            // prompts.
            switch (activity.dialogType) {
                case 2://delete confirmation
                case 12:
                    buildDeleteDialog();
                    break;
                case 3://timer set
                    final View setTimeView = View.inflate(getContext(), R.layout.diialog_set, null);

                    // Four single-digit pickers hold minutes as tens and ones, then seconds as
                    // tens and ones. The limits 6, 9, 5 and 9 allow at most 69:59 on the pickers.
                    final NumberPicker[] pickers = new NumberPicker[4];
                    int[] ids = {R.id.numberPicker3, R.id.numberPicker4, R.id.numberPicker5, R.id.numberPicker6};
                    for (int a = 0; a < 4; a++) {
                        pickers[a] = setTimeView.findViewById(ids[a]);
                        if (a == 0) pickers[a].setMaxValue(6);
                        else if (a == 2) pickers[a].setMaxValue(5);
                        else pickers[a].setMaxValue(9);
                        pickers[a].setMinValue(0);
                    }
                    // Exactly one hour is shown as 6,0,0,0, because taking the value modulo an
                    // hour would show 00:00. Otherwise 754 000 ms gives minutes 754 000 % 3 600
                    // 000 / 60 000 = 12, set as 1 and 2, and seconds 754 000 % 60 000 / 1000 = 34,
                    // set as 3 and 4.
                    long value = activity.setTime;
                    if (value==3600000L) {
                        pickers[0].setValue(6);
                        pickers[1].setValue(0);
                        pickers[2].setValue(0);
                        pickers[3].setValue(0);
                    } else {
                        long value2;
                        value2 = (value % 3600000L) / 60000L;
                        pickers[0].setValue((int) (value2 / 10));
                        pickers[1].setValue((int) (value2 % 10));
                        value2 = (value % 60000L) / 1000;
                        pickers[2].setValue((int) (value2 / 10));
                        pickers[3].setValue((int) (value2 % 10));

                    }

                    activity.scaleText(setTimeView.findViewById(R.id.text));
                    TextView okButton = setTimeView.findViewById(R.id.yes);
                    // SetTimeListener receives the picker array so it can read all four digits
                    // when OK is pressed.
                    okButton.setOnClickListener(new SetTimeListener(this, pickers));
                    activity.scaleText(okButton);
                    TextView noButton = setTimeView.findViewById(R.id.no);
                    noButton.setOnClickListener(new ClosePanelListener(this));
                    activity.scaleText(noButton);
                    mDialogBuilder.setView(setTimeView);
                    break;
                case 4://settings
                    final View settingView = View.inflate(getContext(), R.layout.dialog_setting, null);

                    // There are six rows, seven texts and four switches. Only rows 0 to 3 get
                    // switches, each starting from the matching set flag, and tapping the row
                    // toggles that switch.
                    final LinearLayout[] setLayouts = new LinearLayout[6];
                    int[] setLayoutIds = {R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5, R.id.lay6};
                    final int[] setTextIds = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7};
                    final int[] switchIds = {R.id.switch1, R.id.switch2, R.id.switch3, R.id.switch4};
                    final Switch[] switches = new Switch[4];
                    final TextView[] settingOptions = new TextView[7];
                    activity.scaleText(settingView.findViewById(R.id.title));
                    for (int a = 0; a < 7; a++) {
                        if(a<6){
                            setLayouts[a] = settingView.findViewById(setLayoutIds[a]);
                            if (a < 4) {
                                switches[a] = settingView.findViewById(switchIds[a]);
                                switches[a].setChecked(activity.set[a]);
                                // Row 2's toggle listener is replaced below by ExtraOptionListener
                                // and its switch is hidden, so only rows 0, 1 and 3 toggle a
                                // switch from the row.
                                setLayouts[a].setOnClickListener(new ToggleSwitchListener(switches, a));
                                switches[a].setOnCheckedChangeListener(new SettingSwitchListener(this, a));
                            }
                        }
                        settingOptions[a] = settingView.findViewById(setTextIds[a]);
                        activity.scaleText(settingOptions[a]);
                    }


                    // Text view 4 shows the current scale, such as "100 %", where %% prints a
                    // literal percent sign.
                    String changeRate = String.format(Locale.US, "%d %%", activity.textScale);
                    settingOptions[4].setText(changeRate);
                    setLayouts[4].setOnClickListener(new TextSizeListener(this));
                    setLayouts[5].setOnClickListener(new PolicyListener(this));
                    // Row 4 is the text-size entry and stays hidden unless showExtraOption is
                    // true.
                    if (!activity.showExtraOption) {
                        setLayouts[4].setVisibility(View.GONE);
                    }

                    setLayouts[2].setOnClickListener(new ExtraOptionListener(this));
                    switches[2].setVisibility(View.GONE);
                    ImageView back = settingView.findViewById(R.id.back);
                    back.setOnClickListener(new ClosePanelListener(this));
                    mDialogBuilder.setView(settingView);
                    break;
                case 6://change text size
                    final View fontView = View.inflate(getContext(), R.layout.diialog_font, null);
                    TextView sizeLabel = fontView.findViewById(R.id.tex2);
                    String format = String.format(Locale.US, "%d %%", activity.textScale);
                    sizeLabel.setText(format);
                    // The scale as it was when the dialog opened is captured and handed to the
                    // cancel button's listener. OK only closes the dialog.
                    final int beforeSize = activity.textScale;
                    SeekBar seekBar = fontView.findViewById(R.id.seekBar);
                    // The seek bar runs from 0 to 300 and starts at the current percent.
                    seekBar.setMax(300);
                    seekBar.setProgress(activity.textScale);
                    seekBar.setOnSeekBarChangeListener(new ProgressLabelListener(this, sizeLabel));
                    TextView yesButton = fontView.findViewById(R.id.yes);
                    yesButton.setOnClickListener(new ClosePanelListener(this));
                    activity.scaleText(yesButton);
                    TextView cancelButton = fontView.findViewById(R.id.no);
                    cancelButton.setOnClickListener(new SetValueListener(this, beforeSize));
                    activity.scaleText(cancelButton);
                    mDialogBuilder.setView(fontView);
                    break;
                case 5://privacy policy
                    final View policyView = View.inflate(getContext(), R.layout.diialog_policy, null);
                    activity.scaleText(policyView.findViewById(R.id.text));
                    activity.scaleText(policyView.findViewById(R.id.tex2));
                    TextView closeButton = policyView.findViewById(R.id.yes);
                    closeButton.setOnClickListener(new ClosePanelListener(this));
                    activity.scaleText(closeButton);
                    mDialogBuilder.setView(policyView);
                    break;
                case 7://dice result
                    final View diceView = View.inflate(getContext(), R.layout.diialog_dice, null);
                    activity.scaleText(diceView.findViewById(R.id.title));
                    final TextView randomResultLabel = diceView.findViewById(R.id.tex2);
                    activity.scaleText(randomResultLabel);
                    //get targetDice based on selectedIndex
                    final DiceEntry targetDice = activity.diceList.get(activity.selectedIndex);
                    //generate random value using Random class
                    final Random r = new Random();
                    // nextInt(first − second + 1) + second gives an even pick from second to first
                    // inclusive. For a die with first 6 and second 1, nextInt(6) yields 0..5 and
                    // the result is 1..6. For first 12 and second 2, nextInt(11) + 2 gives 2..12.
                    // first must be at least second, because nextInt throws for a bound of zero or
                    // less.
                    int randomInt = (r.nextInt(targetDice.first-targetDice.second+1)+targetDice.second);
                    //apply randomInt to tex2
                    randomResultLabel.setText(String.valueOf(randomInt));
                    TextView retryButton = diceView.findViewById(R.id.retry);
                    // The retry listener reuses the same Random, die and label so it can roll
                    // again in place.
                    retryButton.setOnClickListener(new RetryDiceListener(this,r,targetDice,randomResultLabel));
                    activity.scaleText(retryButton);
                    TextView closeButton1 = diceView.findViewById(R.id.close);
                    closeButton1.setOnClickListener(new ClosePanelListener(this));
                    activity.scaleText(closeButton1);
                    mDialogBuilder.setView(diceView);
                    break;
                case 30:
                case 31:
                case 35:
                case 37:
                    buildRewardDialog();
                    break;
                case 8://dice configuration menu, add
                case 11://dice configuration menu, edit
                    buildDiceEditDialog();
                    break;
                case 9:
                case 13://counter configuration menu
                    buildMenuDialog();
                    break;
                case 14://counter configuration menu, add
                case 15://counter configuration menu, edit
                    buildCounterEditDialog();
                    break;
                default:
                    break;
            }
            // The created dialog is stored on the activity, so the next onCreateDialog,
            // dismissDialog and the back-key handler all act on this one instance.
            activity.dialog = mDialogBuilder.create();
            // Type 1 gets its own animation style here and, below, a side-panel layout: 80% of the
            // screen width, full height, anchored top-end.
            if (activity.dialogType == 1) {
                activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
            }

            activity.dialog.show();
            WindowManager.LayoutParams l = activity.dialog.getWindow().getAttributes();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            if (activity.dialogType == 1) {
                double width = metrics.widthPixels;
                width *= 0.8;
                activity.dialog.getWindow().setGravity(Gravity.END | Gravity.TOP);
                l.width = (int) width;
                l.height = metrics.heightPixels;
            } else {
                // The text-size dialog sits at the bottom so the page text stays visible. Both it
                // and the dice result ignore outside taps, leaving only their buttons to close
                // them.
                if (activity.dialogType == 6) {
                    activity.dialog.getWindow().setGravity(Gravity.BOTTOM);
                    activity.dialog.setCanceledOnTouchOutside(false);
                } else if (activity.dialogType == 7) {
                    activity.dialog.setCanceledOnTouchOutside(false);
                }
                l.width = metrics.widthPixels;
            }
            activity.dialog.getWindow().setAttributes(l);
            // Back dismisses every dialog type except 10. The handler always returns false, so the
            // key is never reported as consumed.
            activity.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (activity.dialogType != 10) {
                            activity.dialog.dismiss();
                        }
                    } else {
                        return false;
                    }
                    return false;
                }
            });
            return activity.dialog;

        }
        /**
         * Shared close action for the dialog buttons: it dismisses the activity's current dialog
         * and gives the short tap vibration.
         */
        public final void dismissDialog() {
            activity.dialog.dismiss();
            vibrate(activity);
        }

        /**
         * Builds the counter add/edit form. Index 2 of texts is the limit field and index 6 the
         * label field. In edit mode (type 15) both are filled from the selected counter. The same
         * texts array goes to SaveCounterListener, which finds the fields by these indexes.
         */
        public final void buildCounterEditDialog() {
            View counterEditView = View.inflate(getContext(), R.layout.diialog_counter_edit, null);
            int[] texts = {R.id.title, R.id.initial, R.id.editInitial, R.id.yes, R.id.no, R.id.label, R.id.editLabel};
            for (int a = 0; a < texts.length; a++) {
                activity.scaleText(counterEditView.findViewById(texts[a]));
                if (a == 2 || a == 6) {
                    final EditText eText = counterEditView.findViewById(texts[a]);
                    if (activity.dialogType == 15) {
                        if (a == 2) {
                            eText.setText(String.valueOf(activity.counterList.get(activity.selectedIndex).limit));
                        } else {
                            eText.setText(activity.counterList.get(activity.selectedIndex).label);
                            eText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                        }
                    }

                }
            }
            TextView saveButton = counterEditView.findViewById(R.id.yes);
            saveButton.setOnClickListener(new SaveCounterListener(this,counterEditView,texts));
            TextView noButton = counterEditView.findViewById(R.id.no);
            noButton.setOnClickListener(new ClosePanelListener(this));
            mDialogBuilder.setView(counterEditView);
        }
        /**
         * Type 2 names the selected die and any other type names the selected counter. An empty
         * label leaves the layout's own title text.
         */
        public final void buildDeleteDialog() {
            View deleteView = View.inflate(getContext(), R.layout.diialog_delete, null);
            activity.scaleText(deleteView.findViewById(R.id.title));
            activity.scaleText(deleteView.findViewById(R.id.tex2));
            final String deleteTitle;
            //check which lists should be deleted
            if (activity.dialogType == 2) {//diceList
                deleteTitle = activity.diceList.get(activity.selectedIndex).label;
            } else {//counterList
                deleteTitle = activity.counterList.get(activity.selectedIndex).label;
            }
            if (!deleteTitle.equals("")) {
                final TextView titleLabel = deleteView.findViewById(R.id.title);
                titleLabel.setText(deleteTitle);
            }
            TextView okButton = deleteView.findViewById(R.id.yes);
            okButton.setOnClickListener(new ConfirmDeleteListener(this));
            activity.scaleText(okButton);
            TextView noButton = deleteView.findViewById(R.id.no);
            noButton.setOnClickListener(new ClosePanelListener(this));
            activity.scaleText(noButton);
            mDialogBuilder.setView(deleteView);
        }
        /**
         * One menu serves both lists. On the dice page (page 1) the reset entry is hidden, since
         * only counters use it, though its listener is still attached.
         */
        public final void buildMenuDialog() {
            View menuView = View.inflate(getContext(), R.layout.dialog_menu2, null);
            final LinearLayout[] menuOptions = new LinearLayout[5];
            int[] optionIds = {R.id.menuEdit, R.id.menuGomi, R.id.menuUp, R.id.menuDown, R.id.menuReset};
            int[] texts = {R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7, R.id.textView8};
            for (int a = 0; a < menuOptions.length; a++) {
                menuOptions[a] = menuView.findViewById(optionIds[a]);
                activity.scaleText(menuView.findViewById(texts[a]));
            }

            activity.scaleText(menuView.findViewById(R.id.textView));
            menuOptions[0].setOnClickListener(new EditEntryListener(this));
            menuOptions[1].setOnClickListener(new DeleteEntryListener(this));
            menuOptions[2].setOnClickListener(new MoveEntryUpListener(this));
            menuOptions[3].setOnClickListener(new MoveEntryDownListener(this));
            if (activity.page == 1) {
                menuOptions[4].setVisibility(View.GONE);
            }
            menuOptions[4].setOnClickListener(new ResetEntryListener(this));
            ImageView backButton = menuView.findViewById(R.id.back);
            backButton.setOnClickListener(new ClosePanelListener(this));
            mDialogBuilder.setView(menuView);
        }

        /**
         * Builds the dice add/edit form. Index 2 is the maximum field, 4 the minimum and 8 the
         * label. In edit mode (type 11) they are filled from first, second and label. The maximum
         * and label fields move focus with Next, while Enter in the minimum field hides the
         * keyboard and consumes the key.
         */
        public final void buildDiceEditDialog() {
            final View diceEditView = View.inflate(getContext(), R.layout.diialog_dice_edit, null);
            int[] texts = {R.id.title, R.id.max, R.id.editMax, R.id.min, R.id.editMin, R.id.yes, R.id.no, R.id.label, R.id.editLabel};
            for (int a = 0; a < texts.length; a++) {
                activity.scaleText(diceEditView.findViewById(texts[a]));
                if (a == 2 || a == 8) {
                    final EditText eText = diceEditView.findViewById(texts[a]);
                    eText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    if (activity.dialogType == 11) {
                        String v;
                        if (a == 2) {
                            v = String.valueOf(activity.diceList.get(activity.selectedIndex).first);
                        } else {
                            v = activity.diceList.get(activity.selectedIndex).label;
                        }
                        eText.setText(v);
                    }
                } else if (a == 4) {
                    final EditText eText = diceEditView.findViewById(texts[a]);
                    if (activity.dialogType == 11) {
                        eText.setText(String.valueOf(activity.diceList.get(activity.selectedIndex).second));
                    }
                    eText.setImeOptions(EditorInfo.IME_ACTION_UNSPECIFIED);
                    eText.setOnKeyListener(new View.OnKeyListener() {
                        public boolean onKey(View v, int k, KeyEvent event) {
                            //Enterキーが押されたかを判定
                            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                                    k == KeyEvent.KEYCODE_ENTER) {
                                //キーボードを閉じる
                                InputMethodManager im = (InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE);
                                im.hideSoftInputFromWindow(eText.getWindowToken(), 0);
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });
                }
            }

            TextView okButton = diceEditView.findViewById(R.id.yes);
            okButton.setOnClickListener(new SaveEntryListener(this,diceEditView,texts));
            TextView noButton = diceEditView.findViewById(R.id.no);
            noButton.setOnClickListener(new ClosePanelListener(this));
            mDialogBuilder.setView(diceEditView);
        }
        /**
         * Type 30 shows the reward message and 37 shows reward3. Types 31 and 35 show reward4 and
         * also relabel the OK and cancel buttons. The progress bar starts hidden and is handed to
         * LoadAdListener together with the view.
         */
        public final void buildRewardDialog() {
            View rewardView = View.inflate(getContext(), R.layout.dialog_reward, null);
            ProgressBar p = rewardView.findViewById(R.id.progressBar);
            p.setVisibility(View.GONE);
            TextView titleLabel = rewardView.findViewById(R.id.title);
            titleLabel.setText(R.string.check);
            TextView messageLabel = rewardView.findViewById(R.id.textView1);
            int messageId;
            if (activity.dialogType == 30) {
                messageId = R.string.reward;
            } else if (activity.dialogType == 37) {
                messageId = R.string.reward3;
            } else {
                messageId = R.string.reward4;
                TextView okButton = rewardView.findViewById(R.id.ok);
                okButton.setText(R.string.reward5);
                TextView cancelButton = rewardView.findViewById(R.id.cancel);
                cancelButton.setText(R.string.reward6);
            }
            messageLabel.setText(getString(messageId));
            TextView ok = rewardView.findViewById(R.id.ok);
            ok.setOnClickListener(new LoadAdListener(this,p,rewardView));
            TextView cancel = rewardView.findViewById(R.id.cancel);
            cancel.setOnClickListener(new ClosePanelListener(this));
            mDialogBuilder.setView(rewardView);
        }
    }

    /**
     * Formats milliseconds as minutes, seconds and a fraction in GMT, so no time-zone offset
     * shifts the value. A single S prints the millisecond count unpadded, so 75 300 ms shows as
     * 01:15.300. Exactly one hour is written as 60:00.0, because mm alone would wrap it to 00.
     * Nothing happens off the timer page, where the view does not exist.
     */
    public final void updateTimerDisplay(long t) {
        if (page == 0) {
            TextView tv = findViewById(R.id.timer);
            SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss.S", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            String formattedTimer=dateFormat.format(t);
            if(t==3600000L){
                formattedTimer="60:00.0";
            }
            tv.setText(formattedTimer);
        }
    }
    /**
     * Like updateTimerDisplay, this only runs on the timer page, where the start view exists.
     */
    public final void updateStartButton() {
        if (page == 0) {
            TextView t = findViewById(R.id.start);
            String[] startMessageIds = {getString(R.string.start), getString(R.string.stop), getString(R.string.reset)};
            t.setText(startMessageIds[mode]);
        }
    }

    /**
     * Removes every pending post of tickRunnable. It is safe to call when nothing is queued.
     */
    public final void stopTicker() {
        handler.removeCallbacks(tickRunnable);
    }
    /**
     * A 20 ms tap buzz used by nearly every click, skipped when set[0] is off. A missing vibrator
     * service is tolerated.
     */
    public static void vibrate(MainActivity activity) {
        if (activity.set[0]) {
            try {
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(20);
                }
            } catch (NullPointerException e) {
                Log.e("exception", "null");
            }
        }
    }
    /**
     * Any status other than 1 adds a Bundle with "npa" set to "1", registered for AdMobAdapter.
     */
    public final f buildAdRequest(){
        // any consent status other than 1 requests non-personalized ads
        if(consentStatus==1){
            f.a_2 builder = new f.a_2();
            return new f(builder);
        }else{
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            f.a_2 builder = new f.a_2();
            builder.a(AdMobAdapter.class,extras);
            return new f(builder);
        }

    }
    /**
     * Works under the lock object b_4, so the flags d and e are checked and changed together. If d
     * is already true, the listener is only queued. If e is true, c() is called. Otherwise d is
     * set before the setup calls run, so a second call meanwhile only queues. A RemoteException
     * during setup is logged. The request is then built and an interstitial is loaded, with its
     * result delivered to the anonymous callback below.
     */
    public final void loadInterstitialAd(){
        c.b.b.a.a.x.c_2 listener = new c.b.b.a.a.x.c_2() {
            @Override
            public void a(c.b.b.a.a.x.b_2 initializationStatus) {
            }
        };
        mt manager = mt.a();
        synchronized (manager.b_4) {
            if (manager.d) {
                mt.a().a.add(listener);
            } else if (manager.e) {
                manager.c();
            } else {
                manager.d = true;
                mt.a().a.add(listener);
                try {
                    if (a50.b == null) {
                        a50.b = new a50();
                    }
                    a50.b.a(this, null);
                    manager.d(this);
                    manager.c_4.r2(new lt(manager));
                    manager.c_4.B3(new e50());
                    manager.c_4.b();
                    manager.c_4.e2(null, ObjectWrapper.wrap(null));
                    zu.a(this);
                    qu<Boolean> initFlag = zu.j3;
                    if (!vq.d.c.a(initFlag) && !manager.b().endsWith("0")) {
                        b.v.a_2.m1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.g = new kt(manager);
                        xe0.b.post(new jt(manager, listener));
                    }
                } catch (RemoteException e) {
                    b.v.a_2.v1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        f adRequest = buildAdRequest();
        // Load an interstitial ad.
        String adUnitId = "ca-app-pub-3940256099942544/1033173712";
        // adVariant starts at 1, so this replacement id is the one used unless the field is
        // changed.
        if(adVariant==1){
            adUnitId="ca-app-pub-0000000000000000/0000000000";
        }
        c.b.b.a.a.z.a_2.a(this, adUnitId,
                adRequest, new c.b.b.a.a.z.b_2() {

                    @Override
                    public void a(m error) {
                        // On the error callback the field is cleared, so showInterstitialAd finds
                        // nothing to show.
                        Log.i("TAG", error.b);
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object ad) {
                        // The interstitial ad reference stays null until
                        // an ad is loaded.
                        interstitialAd = (c.b.b.a.a.z.a_2) ad;
                        interstitialAd.b(new InterstitialCallback(MainActivity.this));
                        Log.i("TAG", "onAdLoaded");

                    }
                });
    }
    /**
     * Shows the loaded interstitial only once the current time is past rewardTime, then starts
     * loading the next one right away. With no ad loaded it just logs.
     */
    public static void showInterstitialAd(MainActivity activity){
        if(activity.interstitialAd!=null){
            if(System.currentTimeMillis()>activity.rewardTime){
                activity.interstitialAd.d(activity);
                activity.loadInterstitialAd();
            }
        }else{
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
    /**
     * Builds the consent form for the fixed URL. If that URL cannot be parsed, null is passed
     * instead. ConsentFormListener is bound to the given activity before the form is created.
     */
    public static ConsentForm buildConsentForm(MainActivity activity, Context context){
        URL url;
        try {
            url = new URL("https://consent.example/index.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            url = null;
        }
        ConsentForm.Builder builder = new ConsentForm.Builder(context, url);
        builder.g(new ConsentFormListener(activity));
        builder.i();
        builder.h();
        return new ConsentForm(builder, null);
    }
}
