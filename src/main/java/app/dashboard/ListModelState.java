/*
 * Holds the state of a paged list screen: the loaded elements, the paging position, the load flags
 * and the EmptyListDefinition that supplies the empty-list texts. It also nests two families of
 * values. ListAction values are posted into a list state relay through ViewUtils.postValue:
 * Loading, Cleared, loaded pages, replaced elements and how a load starts. Placeholder values
 * describe what the list area shows instead of the content. ListPlaceholderMapper and
 * ListStateCombiner turn a state into a Placeholder, checking Loading first, then Empty, Failure
 * or Hidden.
 */
package app.dashboard;

import app.translation.TranslationKey;

import java.util.ArrayList;
import java.util.List;

public final class ListModelState<TYPE> {

    public int totalCount;

    /**
     * Read by the placeholder mappers: false yields Failure even when elements is non-empty,
     * unless isLoading is set.
     */
    public boolean isSuccessful;

    /**
     * Checked first by the placeholder mappers, so it hides both Empty and Failure; it is also one
     * of the three flags that isBusy reports.
     */
    public boolean isLoading;
    public boolean isRefreshing;
    public boolean hasMorePages;

    public boolean isLoadingMore;

    public boolean isInitialized;

    /**
     * The page number paging starts from; currentPage begins at this value.
     */
    public int firstPage;

    /**
     * Set to an empty ArrayList by the constructor; ListPlaceholderMapper reads its size and
     * ListItemsMapper hands it out as is.
     */
    public List<TYPE> elements;
    public int currentPage;
    /**
     * Starts as a TranslationEmptyListDefinition built with null, null and 3; its title and
     * message fill the Empty placeholder.
     */
    public EmptyListDefinition emptyListDefinition;

    public ListModelState() {
        // The no-argument form passes mask 1, so firstPage becomes 0.
        this(0, 1);
    }

    public ListModelState(int firstPage) {
        this.firstPage = firstPage;
        this.elements = new ArrayList<>();
        // Copied after firstPage is assigned, so the two match on a fresh state.
        this.currentPage = this.firstPage;
        this.emptyListDefinition = new TranslationEmptyListDefinition(null, null, 3);
    }

    // bit 1 of the mask selects the default first page
    public ListModelState(int firstPage, int mask) {
        // Example: (5, 1) and (5, 3) give first page 0 because bit 1 is set, while (5, 0) and (5,
        // 2) keep 5.
        this((mask & 1) != 0 ? 0 : firstPage);
    }

    /**
     * True while any of the first-load, refresh or load-more flags is set; isInitialized and
     * isSuccessful play no part.
     */
    public final boolean isBusy() {
        return this.isRefreshing || this.isLoadingMore || this.isLoading;
    }

    public final void setEmptyListDefinition(EmptyListDefinition emptyListDefinition) {
        this.emptyListDefinition = emptyListDefinition;
    }

    /**
     * Changes posted to a list state relay. Loaded and UpdateVisibleElements compare by content,
     * while the Loading, Reset and Cleared singletons have no equals and compare by identity.
     */
    public abstract static class ListAction {

        public static final class Loading extends ListAction {
            public static final ListAction.Loading INSTANCE = new ListAction.Loading();

            public Loading() {
                super();
            }
        }

        public static final class Reset extends ListAction {
            public static final ListAction.Reset INSTANCE = new ListAction.Reset();

            public Reset() {
                super();
            }
        }

        /**
         * Posted after a failed load by ErrorStateConsumer, ErrorSubscriber and VersionViewModel.
         */
        public static final class Cleared extends ListAction {
            public static final ListAction.Cleared INSTANCE = new ListAction.Cleared();

            public Cleared() {
                super();
            }
        }

        /**
         * Carries one page of elements; every consumer shown posts page 0 with hasMorePages false.
         */
        public static class Loaded extends ListAction {
            public final List<Object> newElements;
            public final int page;
            public final boolean hasMorePages;

            /**
             * The list reference is stored as passed and retyped as List<Object> by an unchecked
             * cast.
             */
            public Loaded(List<? extends Object> newElements, int page, boolean hasMorePages) {
                super();
                this.newElements = (List<Object>) newElements;
                this.page = page;
                this.hasMorePages = hasMorePages;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ListAction.Loaded) {
                        ListAction.Loaded loaded = (ListAction.Loaded) obj;
                        // The other object must be a Loaded, and a PageLoaded counts too. Its list
                        // must satisfy e0.n.c.g.b, and page and hasMorePages must match; the total
                        // of a PageLoaded is never compared.
                        if (e0.n.c.g.b(this.newElements, loaded.newElements) && this.page == loaded.page && this.hasMorePages == loaded.hasMorePages) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                List<Object> list = this.newElements;
                // Example: a null list, page 2 and hasMorePages true give (0 * 31 + 2) * 31 + 1 =
                // 63.
                int hashCode = ((list != null ? list.hashCode() : 0) * 31 + this.page) * 31;
                int more = this.hasMorePages ? 1 : 0;
                // The flag adds 1 when true and 0 when false.
                return hashCode + (more != 0 ? 1 : more);
            }

            @Override
            public String toString() {
                return new StringBuilder("Loaded(newElements=").append(this.newElements).append(", page=").append(this.page)
                        .append(", hasMorePages=").append(this.hasMorePages).append(")").toString();
            }
        }

        public static class UpdateVisibleElements extends ListAction {
            public final List<Object> newElements;

            public UpdateVisibleElements(List<? extends Object> newElements) {
                super();
                this.newElements = (List<Object>) newElements;
            }

            /**
             * Equality and hash depend only on newElements, so an ItemsReplaced also passes the
             * instanceof check and can equal a plain UpdateVisibleElements with the same list.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ListAction.UpdateVisibleElements) {
                        ListAction.UpdateVisibleElements update = (ListAction.UpdateVisibleElements) obj;
                        if (e0.n.c.g.b(this.newElements, update.newElements)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                List<Object> list = this.newElements;
                return list != null ? list.hashCode() : 0;
            }

            @Override
            public String toString() {
                return new StringBuilder("UpdateVisibleElements(newElements=").append(this.newElements).append(")").toString();
            }
        }

        // A page of a paged list; with a total count, more pages follow while fewer elements are shown.
        public static final class PageLoaded extends Loaded {
            public final int total;

            public PageLoaded(List<? extends Object> newElements, int page, boolean hasMorePages) {
                super(newElements, page, hasMorePages);
                // No total count in this form: total is set to -1 and hasMorePages is kept as
                // given.
                this.total = -1;
            }

            public PageLoaded(List<? extends Object> newElements, int page, int total) {
                // hasMorePages is fixed to true whatever total is, and the inherited equals and
                // hashCode ignore total, so two pages that differ only in total are equal.
                super(newElements, page, true);
                this.total = total;
            }
        }

        // The whole list replaced by these elements.
        public static final class ItemsReplaced extends UpdateVisibleElements {
            public ItemsReplaced(List<? extends Object> newElements) {
                super(newElements);
            }
        }

        // How a load starts: the first load, a pull to refresh, or the next page.
        public static final class LoadStart extends ListAction {
            public final boolean refresh;
            public final boolean more;

            /**
             * Package-private, so code outside app.dashboard can only use the three constants
             * below.
             */
            LoadStart(boolean refresh, boolean more) {
                this.refresh = refresh;
                this.more = more;
            }
        }

        /**
         * Each constant sets at most one flag; none sets both refresh and more.
         */
        public static final ListAction Default = new LoadStart(false, false);
        public static final ListAction Refresh = new LoadStart(true, false);
        public static final ListAction LoadMore = new LoadStart(false, true);
    }

    /**
     * What the list area shows: Empty and Failure carry a title and message and compare by them,
     * while Hidden and Loading compare by identity.
     */
    public abstract static class Placeholder {

        // The state of a list that shows its content: no placeholder (KpiDetailFragment).
        public static final Placeholder DefaultState = new Hidden();

        public Placeholder() {
        }

        public static final class Empty extends Placeholder {
            /**
             * Public and mutable, yet read by equals and hashCode, so changing them alters the
             * hash of a stored instance.
             */
            public String title;
            public String message;

            public Empty() {
                // Fills both texts from the common empty-list translation keys, read at
                // construction time.
                this(TranslationKey.COMMON_EMPTY_LIST_TITLE.get(), TranslationKey.COMMON_EMPTY_LIST_MESSAGE.get());
            }

            public Empty(String title, String message) {
                super();
                this.title = title;
                this.message = message;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Placeholder.Empty) {
                        Placeholder.Empty empty = (Placeholder.Empty) obj;
                        if (e0.n.c.g.b(this.title, empty.title) && e0.n.c.g.b(this.message, empty.message)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.title;
                // A null text adds 0; for example, a null title and a message hashing to 7 give 0
                // * 31 + 7 = 7.
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.message;
                return hashCode + (str2 != null ? str2.hashCode() : 0);
            }

            @Override
            public String toString() {
                return new StringBuilder("EMPTY(title=").append(this.title).append(", message=").append(this.message).append(")").toString();
            }
        }

        public static final class Failure extends Placeholder {
            public String title;
            public String message;

            // mask bits 1 and 2 replace title and message with the translated defaults
            public Failure(String title, String message, int mask) {
                String str;
                // Example: mask 3 takes both translated defaults, mask 1 only the title, mask 2
                // only the message, and mask 0 keeps both arguments.
                if ((mask & 1) != 0) {
                    str = TranslationKey.COMMON_ERROR_TITLE.get();
                } else {
                    str = title;
                }
                String str2;
                if ((mask & 2) != 0) {
                    str2 = TranslationKey.COMMON_ERROR_MESSAGE.get();
                } else {
                    str2 = message;
                }
                this.title = str;
                this.message = str2;
            }

            public Failure() {
                // Mask 3, so both texts come from the common error keys and the null arguments are
                // ignored.
                this(null, null, 3);
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Placeholder.Failure) {
                        Placeholder.Failure failure = (Placeholder.Failure) obj;
                        if (e0.n.c.g.b(this.title, failure.title) && e0.n.c.g.b(this.message, failure.message)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.title;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.message;
                return hashCode + (str2 != null ? str2.hashCode() : 0);
            }

            @Override
            public String toString() {
                return new StringBuilder("ERROR(title=").append(this.title).append(", message=").append(this.message).append(")").toString();
            }
        }

        /**
         * Chosen by the mappers for a successful, non-empty state that is not loading.
         */
        public static final class Hidden extends Placeholder {
            public static final Placeholder.Hidden INSTANCE = new Placeholder.Hidden();

            public Hidden() {
                super();
            }
        }

        /**
         * Chosen whenever isLoading is set, ahead of every other check.
         */
        public static final class Loading extends Placeholder {
            public static final Placeholder.Loading INSTANCE = new Placeholder.Loading();

            public Loading() {
                super();
            }
        }
    }
}
