/*
 * Stand-in for the handset's audio device (see SilentMixerProvider): a clip that takes the sound's
 * bytes and plays them in silence. Its position runs with the clock, it stops by itself at the end
 * of its last loop, and it tells its listeners of START, STOP, OPEN and CLOSE as a real line does.
 */
package silentaudio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

public class SilentClip implements Clip {
	private static final Timer TIMER = new Timer("silent clips", true);
	private final Vector listeners = new Vector();
	private AudioFormat format;
	private int frames;
	private boolean open;
	private boolean running;
	/** Frame position when the clip last started or was set. */
	private long startFrame;
	private long startMillis;
	/** How many more times the clip plays from the start after this pass; -1 for ever. */
	private int loops;
	private TimerTask end;

	public synchronized void open(AudioFormat format, byte[] data, int offset, int bufferSize) {
		this.format = format;
		this.frames = bufferSize / Math.max(1, format.getFrameSize());
		open = true;
		startFrame = 0;
		send(LineEvent.Type.OPEN);
	}

	public void open(AudioInputStream stream) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = stream.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		open(stream.getFormat(), bytes.toByteArray(), 0, bytes.size());
	}

	public void open() {
		throw new IllegalArgumentException("a clip opens with its data");
	}

	public synchronized void close() {
		if (open) {
			stop();
			open = false;
			send(LineEvent.Type.CLOSE);
		}
	}

	public synchronized boolean isOpen() {
		return open;
	}

	public void start() {
		play(0);
	}

	public void loop(int count) {
		play(count);
	}

	private synchronized void play(int count) {
		if (!open || running) {
			return;
		}
		loops = count;
		startMillis = System.currentTimeMillis();
		running = true;
		if (count != LOOP_CONTINUOUSLY) {
			long framesLeft = (long) frames * (count + 1) - startFrame;
			end = new TimerTask() {
				public void run() {
					finish();
				}
			};
			TIMER.schedule(end, Math.max(0, millis(framesLeft)));
		}
		send(LineEvent.Type.START);
	}

	private synchronized void finish() {
		if (running) {
			running = false;
			startFrame = 0;
			send(LineEvent.Type.STOP);
		}
	}

	public synchronized void stop() {
		if (running) {
			startFrame = getLongFramePosition();
			running = false;
			if (end != null) {
				end.cancel();
			}
			send(LineEvent.Type.STOP);
		}
	}

	public synchronized boolean isRunning() {
		return running;
	}

	public boolean isActive() {
		return isRunning();
	}

	public synchronized long getLongFramePosition() {
		if (!running) {
			return startFrame;
		}
		long played = startFrame + (long) ((System.currentTimeMillis() - startMillis) * rate() / 1000);
		return frames == 0 ? 0 : loops == 0 ? Math.min(played, frames) : played % frames;
	}

	public int getFramePosition() {
		return (int) getLongFramePosition();
	}

	public long getMicrosecondPosition() {
		return millis(getLongFramePosition()) * 1000;
	}

	public synchronized void setFramePosition(int frame) {
		startFrame = Math.max(0, Math.min(frame, frames));
		startMillis = System.currentTimeMillis();
	}

	public void setMicrosecondPosition(long microseconds) {
		setFramePosition((int) (microseconds * rate() / 1000000));
	}

	/**
	 * Ignored: a Java Sound Clip loops between the points set here, while this stub always loops
	 * the whole clip.
	 */
	public void setLoopPoints(int start, int end) {
	}

	public int getFrameLength() {
		return frames;
	}

	public long getMicrosecondLength() {
		return millis(frames) * 1000;
	}

	private float rate() {
		return format == null || format.getFrameRate() <= 0 ? 8000 : format.getFrameRate();
	}

	private long millis(long frameCount) {
		return (long) (frameCount * 1000 / rate());
	}

	/**
	 * Returns at once, where a Java Sound DataLine's drain blocks until the queued data has
	 * played.
	 */
	public void drain() {
	}

	public void flush() {
	}

	public AudioFormat getFormat() {
		return format;
	}

	public int getBufferSize() {
		return frames * (format == null ? 1 : format.getFrameSize());
	}

	public int available() {
		return 0;
	}

	public float getLevel() {
		return 0;
	}

	public Line.Info getLineInfo() {
		return new DataLine.Info(Clip.class, format);
	}

	public Control[] getControls() {
		return new Control[0];
	}

	public boolean isControlSupported(Control.Type control) {
		return false;
	}

	public Control getControl(Control.Type control) {
		throw new IllegalArgumentException("no controls");
	}

	public void addLineListener(LineListener listener) {
		listeners.addElement(listener);
	}

	public void removeLineListener(LineListener listener) {
		listeners.removeElement(listener);
	}

	private void send(LineEvent.Type type) {
		LineEvent event = new LineEvent(this, type, getLongFramePosition());
		Object[] all = listeners.toArray();
		for (int i = 0; i < all.length; i++) {
			((LineListener) all[i]).update(event);
		}
	}
}
