// Stand-in for GSYVideoPlayer: VideoAllCallBack, told when the user stops or resumes a player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onClickStop(String url, Object... objects);

    void onClickStopFullscreen(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onClickResumeFullscreen(String url, Object... objects);
}
