/*
 * Renders one page of the photo pager: it reads url, type and flag from its arguments and either
 * loads the image with Glide or prepares a video player. For flag 2 the same URL feeds both the
 * thumbnail and the player, and playback starts only when the play button is tapped, which also
 * hides the button. Play-state changes hide the thumbnail once the player is idle, playing or
 * paused. For every flag, onPause pauses the player view and onStop releases it.
 */
package com.dorreno.bwyysc.yysc.profile.view.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentBigPhotoBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.base.EmptyPresenter;
import com.dorreno.bwyysc.yysc.dkplayer.IjkPlayerNewFactory;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.BaseVideoView;

public class BigPhotoFragment extends BaseFragment<EmptyPresenter> {
    public static final Logger log = LoggerFactory.getLogger(BigPhotoFragment.class);

    public FragmentBigPhotoBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBigPhotoBinding.inflate(inflater, container, false);
        // Arguments must be set by whoever creates the fragment, since getArguments() is
        // dereferenced directly.
        String url = getArguments().getString("url");
        String type = getArguments().getString("type");
        // A missing flag defaults to 1, the image case; values other than 1 and 2 leave both views
        // as the layout declares them and load nothing.
        int flag = getArguments().getInt("flag", 1);
        log.info("loading {} {}", type, url);
        if (flag == 1) {
            binding.ivBigPhoto.setVisibility(View.VISIBLE);
            binding.rlVpVideo.setVisibility(View.GONE);
            HelperUtils.glideImage(requireActivity(), url, R.mipmap.ic_load_photo_fial, R.mipmap.ic_load_photo_fial, binding.ivBigPhoto);
        } else if (flag == 2) {
            binding.ivBigPhoto.setVisibility(View.GONE);
            binding.rlVpVideo.setVisibility(View.VISIBLE);
            // Factory, controller and state listener are all attached before setUrl and before any
            // tap can reach start().
            binding.playerVp.setPlayerFactory(IjkPlayerNewFactory.create());
            StandardVideoController controller = new StandardVideoController(requireActivity());
            controller.addDefaultControlComponent(null, false);
            binding.playerVp.setVideoController(controller);
            binding.playerVp.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                    switch (playState) {
                        case BaseVideoView.STATE_IDLE:
                            log.error("STATE_IDLE " + hashCode());
                            binding.ivThumb.setVisibility(View.GONE);
                            break;
                        case BaseVideoView.STATE_PLAYING:
                            log.error("STATE_PLAYING " + hashCode());
                            binding.ivThumb.setVisibility(View.GONE);
                            break;
                        case BaseVideoView.STATE_PAUSED:
                            log.error("STATE_PAUSED " + hashCode());
                            binding.ivThumb.setVisibility(View.GONE);
                            break;
                        // Prepared and error states leave the thumbnail as it is, so it keeps
                        // covering the player until playback or pause.
                        case BaseVideoView.STATE_PREPARED:
                            log.error("STATE_PREPARED " + hashCode());
                            break;
                        case BaseVideoView.STATE_ERROR:
                            log.error("STATE_ERROR " + hashCode());
                            break;
                    }
                }

                @Override
                public void onPlayerStateChanged(int playerState) {
                    //监听播放器的运行状态，全屏、小屏和普通状态
                }
            });
            // The video URL is also handed to Glide, so the thumbnail view shows whatever Glide
            // loads from it or the failure image.
            HelperUtils.glideImage(requireActivity(), url, R.mipmap.ic_load_photo_fial, R.mipmap.ic_load_photo_fial, binding.ivThumb);
            binding.playerVp.setUrl(url);
            // start() runs only on tap, so swiping to a video page never begins playback by
            // itself.
            binding.ivPlayerBtn.setOnClickListener(view -> {
                binding.playerVp.start();
                binding.ivPlayerBtn.setVisibility(View.GONE);
            });
        }
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the view tree alive; onPause and onStop run before
        // onDestroyView, so their binding use still finds it set.
        binding = null;
    }

    @Override
    public EmptyPresenter getmPresenterInstance() {
        return new EmptyPresenter();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.playerVp.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after onPause has already paused the player, freeing it whenever the fragment
        // leaves the screen.
        binding.playerVp.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
