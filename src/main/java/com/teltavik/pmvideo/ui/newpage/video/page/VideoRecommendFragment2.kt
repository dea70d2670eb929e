/*
 * Shows paged video episodes for the category in the "value" argument in a ViewPager2, loading
 * further pages as the user reaches the end. onFragmentCreated wires the pager and then observes
 * the activity-scoped VideoViewModel, whose paged results are appended to the adapter. Requests
 * come from two places: selecting the last item, or a "video_fragment_state" event of 2 while no
 * non-empty list has arrived. Each selection posts its position on "VideoRecommendPageSelected".
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseFragment
import com.teltavik.pmvideo.databinding.FragmentVideoRecommend2Binding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.video.VideoViewModel
import com.teltavik.pmvideo.ui.newpage.video.adapter.VideoPagerAdapter
import com.teltavik.pmvideo.ui.sojourn.model.CommentViewModel
import com.teltavik.pmvideo.utils.observeEvent
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingFragment

/**
 * 推荐
 */
class VideoRecommendFragment2 : VMBaseFragment<VideoViewModel>(R.layout.fragment_video_recommend2) {

    private val binding by viewBindingFragment(FragmentVideoRecommend2Binding::bind)

    override val viewModel: VideoViewModel by activityViewModels()
    internal val commentViewModel: CommentViewModel by activityViewModels()

    /**
     * Set true once a non-empty list arrives; until then every state-2 event requests the current
     * page again.
     */
    private var canReLoadData = false

    val value: String
        get() {
            // Falls back to "11" when no "value" argument is given; this is the category sent with
            // each page request.
            return arguments?.getString("value") ?: "11"
        }

    val name: String?
        get() {
            return arguments?.getString("name")
        }


    internal lateinit var mVideoAdapter: VideoPagerAdapter
    internal var mCurrentPosition = 0

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mVideoAdapter = VideoPagerAdapter(this, 0)
        binding.viewpager.run {
            offscreenPageLimit = 2
            setPageTransformer(null)
            registerOnPageChangeCallback(onPageChangedCallback)
            adapter = mVideoAdapter
        }
        initResult()
    }


    /**
     * Page to request next; it is raised before each load-more call and compared with totalPage
     * when the result arrives.
     */
    private var page = 1

    private val onPageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mCurrentPosition = position
            LiveEventBus.get<Any>("VideoRecommendPageSelected").post(position to 0)
            // Reaching the last item loads the next page
            if (mVideoAdapter.itemCount - position == 1) {
                page += 1
                loadData()
            }
        }
    }


    override fun observeLiveBus() {
        observeEvent<Int>("video_fragment_state") {
            if (it != 2) return@observeEvent
            if (!canReLoadData) {
                loadData()
            }
        }
    }


    private fun initResult() {
        viewModel.videoEpisodesPageResult.observe(viewLifecycleOwner) {
            if (checkCode(requireActivity(), it.status, it.msg)) {
                it.data?.run {
                    // Results for pages beyond totalPage are dropped, so nothing is appended past
                    // the end.
                    if (page <= totalPage) {
                        list?.let { list ->
                            canReLoadData = list.isNotEmpty()
                        }
                        list?.forEach {
                            it.star = !it.shelfId.isNullOrEmpty()
                        }
                        list?.let { mVideoAdapter.addAll(it) }
                        // Only after the first page, this announces position 0 in the same form
                        // that page selections post.
                        if (page == 1) {
                            LiveEventBus.get<Any>("VideoRecommendPageSelected").post(0 to 0)
                        }
                    }
                }
            }
        }
    }


    private fun loadData() {
        viewModel.videoEpisodesPage(page, value)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in onFragmentCreated, so the callback is not left on the
        // pager of a destroyed view.
        binding.viewpager.unregisterOnPageChangeCallback(onPageChangedCallback)
    }


}
