package com.quamedex.skjnjh.kbdwry.c;

import com.quamedex.skjnjh.kbdwry.adapter.VideoListAdapter;
import com.quamedex.skjnjh.kbdwry.entity.VideoModel;

import java.util.List;

/**
 * The video rows of the video page, drawn as in the video list.
 */
public class VideoAdapter extends VideoListAdapter {

    public VideoAdapter(List<VideoModel> data) {
        super(data);
    }
}
