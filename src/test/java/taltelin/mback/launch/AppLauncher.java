package taltelin.mback.launch;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import org.junit.runner.JUnitCore;

/**
 * Starts the app as a phone would, with Robolectric as the host: a desktop window shows the screen, the left mouse button is a
 * finger (a click taps, a drag swipes), typed keys go to the focused field, a right click or Escape is Back. Not a test;
 * LaunchApp runs the app inside Robolectric.
 * Window events cross into Robolectric's sandbox only as JDK types, through System properties.
 */
public class AppLauncher {
    public static void main(String[] args) throws Exception {
        BlockingQueue<long[]> events = new LinkedBlockingQueue<>();
        JFrame frame = new JFrame("taltelin.mback");
        JLabel screen = new JLabel();
        screen.setFocusable(true);
        MouseAdapter finger = new MouseAdapter() {
            @Override public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isLeftMouseButton(e)) events.add(new long[] {LaunchApp.DOWN, e.getX(), e.getY(), e.getWhen()});
            }
            @Override public void mouseDragged(MouseEvent e) {
                if (SwingUtilities.isLeftMouseButton(e)) events.add(new long[] {LaunchApp.MOVE, e.getX(), e.getY(), e.getWhen()});
            }
            @Override public void mouseReleased(MouseEvent e) {
                events.add(SwingUtilities.isRightMouseButton(e) ? new long[] {LaunchApp.BACK}
                        : new long[] {LaunchApp.UP, e.getX(), e.getY(), e.getWhen()});
            }
        };
        screen.addMouseListener(finger);
        screen.addMouseMotionListener(finger);
        screen.addKeyListener(new KeyAdapter() {
            @Override public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) events.add(new long[] {LaunchApp.BACK});
            }
            @Override public void keyTyped(KeyEvent e) {
                if (e.getKeyChar() != KeyEvent.VK_ESCAPE) events.add(new long[] {LaunchApp.KEY, e.getKeyChar()});
            }
        });
        frame.add(screen);
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        Consumer<BufferedImage> show = image -> SwingUtilities.invokeLater(() -> {
            boolean first = screen.getIcon() == null;
            screen.setIcon(new ImageIcon(image));
            if (first) {
                frame.pack();
                frame.setVisible(true);
                screen.requestFocusInWindow();
            }
        });
        System.getProperties().put("app.events", events);
        System.getProperties().put("app.screen", show);
        System.getProperties().put("app.title", (Consumer<String>) text -> SwingUtilities.invokeLater(() -> frame.setTitle(text)));
        JUnitCore.runClasses(LaunchApp.class).getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(0);
    }
}
