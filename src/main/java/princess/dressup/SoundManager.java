/*
 * One shared instance owns a single-stream SoundPool for the click and a looping MediaPlayer for
 * the music. load must run first, because the other methods use the fields it sets and would throw
 * NullPointerException before it.
 */
package princess.dressup;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

/**
 * The game's sounds: the button click and the looping background music, shared by the whole game.
 */
public class SoundManager {

    private static final SoundManager INSTANCE = new SoundManager();

    SoundPool clicks;
    private int clickSound;
    MediaPlayer backgroundMusic;

    public static SoundManager instance() {
        return INSTANCE;
    }

    /**
     * Loads the click from R.raw.button and the background music from R.raw.game.
     */
    public void load(Context context) {
        // With at most one stream, a click that starts while another still sounds competes on
        // priority, and SoundPool stops the lower one.
        clicks = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        clickSound = clicks.load(context, R.raw.button, 1);
        backgroundMusic = MediaPlayer.create(context, R.raw.game);
        backgroundMusic.setLooping(true);
    }

    /**
     * Plays the click once, at full volume, with the given SoundPool priority.
     */
    public void playButtonClick(int priority) {
        clicks.play(clickSound, 1f, 1f, priority, 0, 1f);
    }

    /**
     * Starts the music, or resumes it where stopBackgroundMusic left it.
     */
    public void startBackgroundMusic() {
        if (!backgroundMusic.isPlaying()) {
            backgroundMusic.start();
        }
    }

    public void stopBackgroundMusic() {
        if (backgroundMusic.isPlaying()) {
            // Using pause rather than stop keeps the position, so start resumes from there; a
            // stopped MediaPlayer would need prepare again.
            backgroundMusic.pause();
        }
    }
}
