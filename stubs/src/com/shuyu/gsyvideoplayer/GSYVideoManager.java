// Stand-in for GSYVideoPlayer (not served here): this app plays no video through it, so there is nothing to release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    public static void releaseAllVideos() {
    }
}
