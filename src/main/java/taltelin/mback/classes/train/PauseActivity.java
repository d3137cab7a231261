/*
 * Adds up paused time: paused stamps the moment, and play adds the gap since then to both deltaT
 * and deltaA. paused must come before each play, or the gap is measured from 0 or from an earlier
 * pause.
 */
package taltelin.mback.classes.train;

public class PauseActivity {
    public Boolean onPause = false;
    public long deltaT = 0;
    public long deltaA = 0;
    private long pauseTime = 0;
    private long playTime = 0;

    public void paused() {
        pauseTime = System.currentTimeMillis();
    }

    public void play() {
        playTime = System.currentTimeMillis();
        deltaT += (playTime - pauseTime);

        deltaA += (playTime - pauseTime);
    }

}
