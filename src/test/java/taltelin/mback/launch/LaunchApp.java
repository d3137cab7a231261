package taltelin.mback.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The host's part of AppLauncher (not a test: its name keeps surefire away): runs the launcher activity and what it starts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchApp {
    static final int TAP = 1, KEY = 2, BACK = 3;

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        BlockingQueue<int[]> events = (BlockingQueue<int[]>) System.getProperties().get("app.events");
        Consumer<BufferedImage> screen = (Consumer<BufferedImage>) System.getProperties().get("app.screen");
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Activity root = Robolectric.setupActivity(Activity.class);
        Intent launch = root.getPackageManager().getLaunchIntentForPackage(root.getPackageName());
        start(stack, launch);
        long last = SystemClock.uptimeMillis();
        while (!stack.isEmpty()) {
            int[] event = events.poll(100, TimeUnit.MILLISECONDS);
            List<View> windows = windows();
            View top = windows.isEmpty() ? null : windows.get(windows.size() - 1);
            if (event != null && top != null) {
                if (event[0] == TAP) {
                    long t = SystemClock.uptimeMillis();
                    top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, event[1], event[2], 0));
                    top.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, event[1], event[2], 0));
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
            long now = SystemClock.uptimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(100, now - last)));
            last = now;
            follow(stack);
            if (!stack.isEmpty()) screen.accept(draw(windows()));
        }
    }

    /** Starts the activities the top one asked for, finishes those that finished, and hands results back. */
    private void follow(Deque<ActivityController<? extends Activity>> stack) {
        for (boolean changed = true; changed && !stack.isEmpty(); ) {
            changed = false;
            Activity top = stack.peek().get();
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
            Intent started = forResult != null ? forResult.intent : shadowOf(top).getNextStartedActivity();
            if (started != null) {
                stack.peek().pause().stop();
                start(stack, started);
                stack.peek().get().getIntent().putExtra("launch.requestCode", forResult != null ? forResult.requestCode : -1);
                changed = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (!c.get().isFinishing()) continue;
                boolean wasTop = c == stack.peek();
                int requestCode = c.get().getIntent().getIntExtra("launch.requestCode", -1);
                int resultCode = shadowOf(c.get()).getResultCode();
                Intent data = shadowOf(c.get()).getResultIntent();
                c.pause().stop().destroy();
                stack.remove(c);
                if (wasTop && !stack.isEmpty()) {
                    if (requestCode >= 0) shadowOf(stack.peek().get()).receiveResult(new Intent(), resultCode, data);
                    stack.peek().restart().start().resume();
                }
                changed = true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Deque<ActivityController<? extends Activity>> stack, Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<View> windows() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> shown = new ArrayList<>();
        for (View v : views) if (v.isShown() && v.getWidth() > 0) shown.add(v);
        return shown;
    }

    private static BufferedImage draw(List<View> windows) {
        View base = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View v : windows) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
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
