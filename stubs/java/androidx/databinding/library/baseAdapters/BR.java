// Stand-in for androidx.databinding.library.baseAdapters.BR (data-binding runtime), written from the project's calls.
package androidx.databinding.library.baseAdapters;

/** The build regenerates this BR with the app's ids; these values match com.dalrolio.unicorn.BR. */
public class BR {
    public static final int _all = 0;
    public static final int callback = 4;
    public static final int item = 27;
    public static final int msg = 30;
    public static final int viewModel = 53;
}
