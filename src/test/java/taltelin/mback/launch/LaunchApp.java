package taltelin.mback.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.Toast;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of AppLauncher (not a test: its name keeps surefire away): runs the launcher activity and what it starts,
 * on a Russian-language phone whose other apps (browser, mail, store, share sheet), speech engine and media player are stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-rRU-w360dp-h640dp")
public class LaunchApp {
    static final int DOWN = 1, MOVE = 2, UP = 3, KEY = 4, BACK = 5;
    /** The phone's other apps: a start that goes to them is shown on the console and the window title, not run. */
    private static final ComponentName OTHER_APP = new ComponentName("other.app", "other.app.OtherApp");
    /** The intent that started each activity for a result, to hand the result back for. */
    private final Map<ActivityController<? extends Activity>, Intent> requests = new HashMap<>();
    private Consumer<String> title;
    private TextToSpeech speech;
    private int spoken, toasts;
    /** The window that the finger pressed on, where it stood then, and when the press began. */
    private View touched;
    private int[] touchedAt;
    private long pressed;

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        BlockingQueue<long[]> events = (BlockingQueue<long[]>) System.getProperties().get("app.events");
        Consumer<BufferedImage> screen = (Consumer<BufferedImage>) System.getProperties().get("app.screen");
        title = (Consumer<String>) System.getProperties().get("app.title");
        // App time (SystemClock, the looper's) is the wall clock's, which the app's timers read; each pass idles up to it.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ShadowChoreographer.setPaused(true); // frames come as app time passes instead of each moving it on
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0)); // any source: a 10-minute track
        for (Locale locale : Locale.getAvailableLocales()) ShadowTextToSpeech.addLanguageAvailability(locale);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Activity root = Robolectric.setupActivity(Activity.class);
        ShadowPackageManager apps = shadowOf(root.getPackageManager());
        apps.addActivityIfNotPresent(OTHER_APP);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW), share = IntentFilter.create(Intent.ACTION_SEND, "*/*");
        links.addAction(Intent.ACTION_SENDTO);
        links.addCategory(Intent.CATEGORY_BROWSABLE);
        for (String scheme : new String[] {"http", "https", "mailto", "market"}) links.addDataScheme(scheme);
        share.addAction(Intent.ACTION_SEND_MULTIPLE);
        for (IntentFilter filter : List.of(links, share, new IntentFilter(Intent.ACTION_CHOOSER))) {
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            apps.addIntentFilterForActivity(OTHER_APP, filter);
        }
        Intent launch = root.getPackageManager().getLaunchIntentForPackage(root.getPackageName());
        start(stack, launch.getComponent().getClassName(), launch);
        while (!stack.isEmpty()) {
            // all the events that came while the last frame was drawn, each at the app time the mouse gave it
            List<long[]> batch = new ArrayList<>();
            long[] first = events.poll(100, TimeUnit.MILLISECONDS);
            if (first != null) batch.add(first);
            events.drainTo(batch);
            for (long[] event : batch) handle(event);
            idleTo(System.currentTimeMillis());
            follow(stack);
            speak();
            List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            while (toasts < shown.size()) report("toast: " + ReflectionHelpers.getField(shadowOf(shown.get(toasts++)), "text"));
            if (!stack.isEmpty()) screen.accept(draw(windows()));
        }
    }

    /** A mouse event as a finger's: a press goes to the top window, its moves and release to the same one; Back and keys to the top. */
    private void handle(long[] event) {
        List<View> windows = windows();
        View top = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        if (event[0] == DOWN && top != null) {
            touched = top;
            touchedAt = origin(top, windows.get(0));
            pressed = event[3];
        }
        if (event[0] == DOWN || event[0] == MOVE || event[0] == UP) {
            if (touched == null) return;
            idleTo(event[3]);
            int action = event[0] == DOWN ? MotionEvent.ACTION_DOWN : event[0] == MOVE ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            MotionEvent motion = MotionEvent.obtain(pressed, event[3], action, event[1] - touchedAt[0], event[2] - touchedAt[1], 0);
            motion.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            touched.dispatchTouchEvent(motion);
            motion.recycle();
            if (event[0] == UP) touched = null;
        } else if (top == null) {
            return;
        } else if (event[0] == BACK) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (top.findFocus() instanceof EditText) {
            EditText field = (EditText) top.findFocus();
            int at = Math.max(0, field.getSelectionStart());
            if (event[1] == '\b') { if (at > 0) field.getText().delete(at - 1, at); }
            else field.getText().insert(at, String.valueOf((char) event[1]));
        }
    }

    /** Runs the app up to the given wall-clock time, which app time follows. */
    private static void idleTo(long time) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, time - SystemClock.uptimeMillis())));
    }

    /** Prints what the app handed to the phone (another app, a toast) on the console and in the window title. */
    private void report(String shown) {
        System.out.println(shown);
        if (title != null) title.accept(shown);
    }

    /** Starts the activities the top one asked for, finishes those that finished, and hands results back. */
    private void follow(Deque<ActivityController<? extends Activity>> stack) {
        for (boolean changed = true; changed && !stack.isEmpty(); ) {
            changed = false;
            Activity top = stack.peek().get();
            // Robolectric queues each start in both lists (a plain start with requestCode -1): take it from both.
            IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
            if (started != null) {
                shadowOf(top).getNextStartedActivity();
                ResolveInfo resolved = top.getPackageManager().resolveActivity(started.intent, 0);
                ComponentName to = started.intent.getComponent() != null ? started.intent.getComponent()
                        : resolved == null ? null : new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
                if (to == null || !to.getPackageName().equals(top.getPackageName())) {
                    Intent shared = started.intent.getParcelableExtra(Intent.EXTRA_INTENT); // what a chooser offers
                    report("opened in another app: " + (shared != null ? shared : started.intent).toInsecureString());
                } else {
                    if ((started.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.forEach(c -> c.get().finish());
                    stack.peek().pause().stop();
                    start(stack, to.getClassName(), started.intent);
                    if (started.requestCode >= 0) requests.put(stack.peek(), started.intent);
                }
                changed = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (!c.get().isFinishing()) continue;
                boolean wasTop = c == stack.peek();
                Intent request = requests.remove(c);
                int resultCode = shadowOf(c.get()).getResultCode();
                Intent data = shadowOf(c.get()).getResultIntent();
                (wasTop ? c.pause().stop() : c).destroy();
                stack.remove(c);
                if (wasTop && !stack.isEmpty()) {
                    stack.peek().restart();
                    if (request != null) shadowOf(stack.peek().get()).receiveResult(request, resultCode, data);
                    stack.peek().resume();
                }
                changed = true;
            }
        }
    }

    /** The phone's speech engine: reports itself ready to the newest TextToSpeech and prints what it is given to say. */
    private void speak() {
        TextToSpeech last = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (last != null && last != speech) {
            speech = last;
            spoken = 0;
            if (shadowOf(last).getOnInitListener() != null) shadowOf(last).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        for (List<String> texts = speech == null ? List.of() : shadowOf(speech).getSpokenTextList(); spoken < texts.size(); ) {
            System.out.println("speak: " + texts.get(spoken++));
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Deque<ActivityController<? extends Activity>> stack, String className, Intent intent) {
        try {
            stack.push(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(className), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown windows, bottom first; an activity's own window goes below the dialogs it showed before it was added. */
    private static List<View> windows() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mParams");
        List<View> shown = new ArrayList<>();
        List<IBinder> tokens = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            if (!views.get(i).isShown() || views.get(i).getWidth() == 0) continue;
            int at = params.get(i).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? tokens.indexOf(params.get(i).token) : -1;
            shown.add(at < 0 ? shown.size() : at, views.get(i));
            tokens.add(at < 0 ? tokens.size() : at, params.get(i).token);
        }
        return shown;
    }

    /** Where a window sits on the screen (the base window's size): at its gravity and offsets, as the phone's window manager puts it. */
    private static int[] origin(View window, View base) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        Rect at = new Rect();
        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, base.getWidth(), base.getHeight()), params.x, params.y, at);
        return new int[] {at.left, at.top};
    }

    private static BufferedImage draw(List<View> windows) {
        View base = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View v : windows) {
            int[] at = origin(v, base);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) v.getLayoutParams();
            if (v != base && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            // the window is drawn at the app's time now, which moves view animations on (no ViewRootImpl draw sets it)
            ReflectionHelpers.setField(ReflectionHelpers.getField(v, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            v.draw(canvas);
            canvas.restore();
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BufferedImage image = new BufferedImage(bitmap.getWidth(), bitmap.getHeight(), BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, bitmap.getWidth(), bitmap.getHeight(), pixels, 0, bitmap.getWidth());
        return image;
    }
}
