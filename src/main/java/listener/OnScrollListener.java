package listener;

import android.widget.ListView;

/**
 * Defines a listener for scroll events on a ListView. 
 */
public interface OnScrollListener {
	/**
	 * Possible values for the "scrollState" parameter for
	 * {@link #onScrollStateChanged}.
	 */
	public enum ScrollState {
		FLING(2),

		/**
		 * Indicates that the view is not scrolling.
		 */
		IDLE(0),

		TOUCH_SCROLL(1);

		/**
		 * The value is not stored, so fromValue holds the only int-to-constant mapping and a new
		 * constant needs a case there too.
		 */
		ScrollState(int value) {
		}

		// Maps a raw scroll state to its constant, or null if it is unknown.
		public static ScrollState fromValue(int value) {
			switch (value) {
			case 2:
				return FLING;
			case 1:
				return TOUCH_SCROLL;
			case 0:
				return IDLE;
			default:
				// Callers get null for any value other than 0, 1 or 2 and must handle it.
				return null;
			}
		}
	}


	/**
	 * Callback method to be invoked while the list view is being
	 * scrolled.
	 * 
	 * @param view
	 *            The view whose scroll state is being reported
	 * @param scrollState
	 *            The current scroll state. One of {@link ScrollState#FLING},
	 *            {@link ScrollState#TOUCH_SCROLL} or {@link ScrollState#IDLE}.
	 */
	public void onScrollStateChanged(ListView view, ScrollState scrollState);

	/**
	 * Callback method to be invoked when the list has been scrolled.
	 * 
	 * @param view
	 *            The view whose scroll state is being reported
	 * @param firstVisibleItem
	 *            the index of the first visible cell
	 * @param visibleItemCount
	 *            the number of visible cells
	 * @param totalItemCount
	 *            the number of items in the list adapter
	 */
	public void onScroll(ListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

}
