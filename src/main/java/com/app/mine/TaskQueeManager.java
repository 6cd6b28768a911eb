/*
 * Plays queued audio items one after another through one MediaPlayer. A thread started in the
 * constructor polls every 300 ms and, while the volatile playing flag is false, takes the head of
 * the queue and starts it. Anything that clears playing, whether a listener, a failed start or
 * stop, lets the next item begin.
 */
package com.app.mine;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import com.frame.core.base.BaseApp;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskQueeManager {

	/**
	 * Handler() binds to the calling thread's Looper, so the first getInstance call must come from
	 * a thread that has one; the checks posted by the poll thread run there.
	 */
	private TaskQueeManager() {
		handler = new Handler();
		queue = new ConcurrentLinkedQueue<AudioItem>();
		playThread.start();
	}

	public static TaskQueeManager instance;

	public static TaskQueeManager getInstance() {

		if (instance == null) {
			synchronized (TaskQueeManager.class) {
				instance = new TaskQueeManager();
			}
		}
		return instance;
	}

	public static Handler handler;

	private void startPlayer(Uri mp3) {
		// Passing false frees the old player but keeps playing, which playItem has just set, so
		// the poll thread does not start another item meanwhile.
		releasePlayer(false);
		try {
			// create returns null when the source cannot be opened; the next call then throws, and
			// the catch clears playing so the next poll moves on to the following item.
			mediaPlayer = MediaPlayer.create(
					BaseApp.getInstance().getApplicationContext(), mp3);

			mediaPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							playing = false;
						}

					});

			mediaPlayer
					.setOnErrorListener(new MediaPlayer.OnErrorListener() {

						@Override
						public boolean onError(MediaPlayer mp, int what,
								int extra) {
							playing = false;
							return false;
						}
					});

			mediaPlayer
					.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

						@Override
						public void onPrepared(MediaPlayer mp) {
							mp.start();
						}
					});

			// create already prepares the player, so it is started directly.
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
			playing = false;
		}
	}

	public MediaPlayer mediaPlayer;
	public volatile boolean playing;

	private void releasePlayer(boolean isForce) {
		if (mediaPlayer != null) {
			try {
				// stop is only called when the player was still playing; release always runs.
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
				mediaPlayer.release();
				mediaPlayer = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Only a forced release clears playing, so stop ends the current track but leaves the
		// queue as it is, and a later poll starts the next item.
		if (isForce) {
			playing = false;
		}

	}

	private void playItem(AudioItem item) {
		if (item == null) {
			return;
		}
		playing = true;
		startPlayer(Uri.parse(item.getPath()));
	}

	// 停止播放
	public void stop() {
		releasePlayer(true);

	}

	// 添加
	public void enqueue(AudioItem item) {
		queue.add(item);
	}

	public Queue<AudioItem> queue;

	private final Thread playThread = new Thread() {
		@Override
		public void run() {
			super.run();
			while (true) {

				if (!playing) {
					if (!queue.isEmpty()) {
						playItem(queue.remove());
					}
				} else {
					// Runs on the handler's thread: if the player has stopped while playing is
					// still true and more items wait, a forced release clears the flag so the next
					// poll advances.
					handler.post(new Runnable() {
						@Override
						public void run() {
							MediaPlayer mp = mediaPlayer;
							if (mp != null && !mp.isPlaying()&&!queue.isEmpty()) {
								releasePlayer(true);
							}
						}
					});
				}

				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};

	public static class AudioItem implements Serializable {
		/**
		 * Sets only the path; length and title keep their defaults.
		 */
		public static AudioItem createItem(String path) {
			AudioItem item = new AudioItem();
			item.setPath(path);
			return item;
		}

		public long lenth;
		public String path;
		public String title;

		public long getLenth() {
			return lenth;
		}

		public String getPath() {
			return path;
		}

		public String getTitle() {
			return title;
		}

		public void setLenth(long lenth) {
			this.lenth = lenth;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public void setTitle(String title) {
			this.title = title;
		}

	}
}
