package cab.snapp.superapp.units.home;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Automatically scrolls the content of a {@link androidx.viewpager2.widget.ViewPager2}.
 */
public class AutoScrollViewPagerCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Delay between settling on a page and moving to the next. It is counted again from each idle
     * state, not on a fixed-rate clock.
     */
    public final long autoScrollIntervalInMillis;

    /**
     * The ViewPager2 whose pages are scrolled
     **/
    public final ViewPager2 viewPager;

    /**
     * A helper which handles the timer of events to invoke the next page of the pager
     **/
    public final Handler handler;

    public final Runnable runnable;

    /**
     * The auto scroll interval is in milliseconds
     **/
    public AutoScrollViewPagerCallback(ViewPager2 viewPager, long autoScrollIntervalInMillis) {
        this.viewPager = viewPager;
        this.autoScrollIntervalInMillis = autoScrollIntervalInMillis;
        // Bound to the main looper so the runnable changes the ViewPager2 on the UI thread, as
        // view calls require.
        handler = new Handler(Looper.getMainLooper());

        // Moves forward one page. The next advance is not scheduled here; onPageScrollStateChanged
        // posts it once this scroll settles to idle.
        runnable = () -> {
            if (viewPager != null) {
                int currentItem = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(currentItem);
                viewPager.setCurrentItem(viewPager.getCurrentItem(), true);
            }
        };
    }

    /**
     * True only if a page exists after position. With 4 items, position 2 gives 3 < 4, true;
     * position 3 gives false, so scrolling stops at the last page instead of wrapping. A null
     * pager or adapter counts as 0 items.
     */
    public final boolean canScrollViewPager(int position) {
        int nextPosition = position + 1;
        int size = 0;

        if (viewPager != null) {
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                size = adapter.getItemCount();
            }
        }

        return nextPosition < size;
    }

    public final boolean isScrollableViewPager() {
        int size = 0;

        if (viewPager != null) {
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                size = adapter.getItemCount();
            }
        }

        // Needs at least two pages. A single page has nowhere to scroll.
        return size > 1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        if (!isScrollableViewPager()) {
            return;
        }
        // Each settle schedules the next advance, which keeps the auto scroll going until the last
        // page.
        if (state == ViewPager2.SCROLL_STATE_IDLE) { // ViewPager2 is scrolled to its final position.
            int position = viewPager != null ? viewPager.getCurrentItem() : 0;
            if (canScrollViewPager(position)) {
                handler.postDelayed(runnable, autoScrollIntervalInMillis);
            }
        }
        else // ViewPager2 is in state of being dragged OR is scrolling.
        {
            // A drag or an ongoing scroll cancels the pending advance, so the timer never fights a
            // user swipe.
            stopAutoScroll();
        }
    }

    /**
     * Starts the auto scroll/timer.
     */
    public final void startAutoScroll() {
        if (!isScrollableViewPager()) {
            return;
        }
        int position = viewPager != null ? viewPager.getCurrentItem() : 0;
        // Each call posts another runnable. Calling this twice without stopAutoScroll leaves two
        // advances pending.
        if (canScrollViewPager(position)) {
            handler.postDelayed(runnable, autoScrollIntervalInMillis);
        }
    }

    /**
     * Stops the auto scroll/timer which has been started by the `startAutoScroll` method.
     */
    public final void stopAutoScroll() {
        handler.removeCallbacks(runnable);
    }
}
