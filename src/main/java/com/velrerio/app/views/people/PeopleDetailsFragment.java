/*
 * Loads one person of the hierarchy and shows them in a header and a pager. v0 takes the first
 * hierarchy the view model emits and fetches the node for the id from the navigation arguments.
 * The result goes through DataHandler to showEntry on the main thread, which fills the header and
 * the team list in teamAdapter and builds a pager of one or two pages. The record fields in
 * adapter are fetched at most once per view, through onPageSelected, when the details page is
 * first shown. Views are looked up by id and kept in viewCache, which d0 and onViewModelTeardown
 * clear.
 */
package com.velrerio.app.views.people;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import app.dashboard.PeopleViewModel;
import app.di.AppComponent;
import app.di.ViewUtils;
import app.notification.document.PopulationEntry;
import app.notification.document.PopulationHierarchy;
import app.people.DetailsBlurCallback;
import app.people.EntryClickListener;
import app.people.PeopleDetailsFragmentArgs;
import app.people.PeopleDetailsPageListener;
import app.people.PeopleListConsumer;
import app.people.PeopleListFragment;
import app.session.ListHeader;
import app.translation.TranslationKey;
import app.ui.dialog.BaseFragment;
import app.ui.dialog.DoubleLineBinder;
import app.ui.dialog.DoubleLineModel;

import com.velrerio.app.R;
import com.velrerio.app.views.common.VelrerioBlurImageView;
import com.velrerio.app.views.notifications.messages.ConversationParameters;

import conversation.ConversationFragmentArgs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import me.relex.circleindicator.CircleIndicator;

/**
 * The details of one person of the hierarchy (navigation arguments: PeopleDetailsFragmentArgs): a header
 * with their picture, name and description, then two pages: their team (direct manager and direct
 * reporters; tapping one opens their details) and the fields of their record.
 */
public final class PeopleDetailsFragment extends BaseFragment {
    public c.g.a.s picasso;
    /**
     * Maps a view id to the view found under the current root view. The entries belong to that
     * root, so they must be dropped whenever the root is replaced.
     */
    public HashMap viewCache;
    public PeopleViewModel viewModel;
    public PopulationEntry entry;
    /**
     * Set once the record fetch has started, so repeated page selections do not start it again; d0
     * resets it.
     */
    private boolean detailsRequested;

    /**
     * Parsed from the fragment's arguments on first use, so requireArguments() is not reached
     * before the value is needed.
     */
    private final Lazy detailsArgs = LazyKt.lazy(new kotlin.jvm.functions.Function0<PeopleDetailsFragmentArgs>() {
        @Override
        public PeopleDetailsFragmentArgs invoke() {
            return PeopleDetailsFragmentArgs.fromBundle(requireArguments());
        }
    });

    // The person's fields (label and value), filled by PeopleListConsumer.
    private final c.c.a.a.f adapter = new c.c.a.a.f();
    // The person's direct manager and direct reporters.
    private final c.c.a.a.f teamAdapter = new c.c.a.a.f();

    public final Lazy getDetailsArgs() {
        return detailsArgs;
    }

    public final c.c.a.a.f getAdapter() {
        return adapter;
    }

    @Override
    public void X(Bundle bundle) {
        super.X(bundle);
        AppComponent component = (AppComponent) z.z.f.b(C0());
        viewModelFactory = component.viewModelFactoryProvider.get();
        picasso = component.picasooProvider.get();
        // The model comes from the activity's ViewModelProvider, so every fragment of that
        // activity that asks with the same factory gets this same PeopleViewModel.
        viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(PeopleViewModel.class);
        // adapter takes DoubleLineModel rows. teamAdapter takes ListHeader and PopulationEntry
        // rows, the two kinds of object that showEntry puts in the team list.
        adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.people_details_field, DoubleLineModel.class, new DoubleLineBinder<>()));
        teamAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.left_list_header, ListHeader.class, new c.c.a.a.k.c_2.a<ListHeader>() {
            @Override
            public void a(ListHeader model, c.c.a.a.k.d finder, List<Object> payloads) {
                ((TextView) finder.b(com.velrerio.app.R.id.header)).setText(model.title);
            }
        }));
        teamAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.people_element, PopulationEntry.class, new EntryHandler()));
    }

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The dispose bag is made before the view exists, because v0 and onPageSelected add their
        // subscriptions to it.
        allocDisposeBag();
        return inflater.inflate(com.velrerio.app.R.layout.fragment_people_details, container, false);
    }

    @Override
    public void v0(View view, Bundle bundle) {
        setUpBaseViewModel(viewModel);
        final int entryId = ((PeopleDetailsFragmentArgs) detailsArgs.getValue()).getPopulationEntryId();
        // take(1) uses only the first hierarchy, so fetchNode runs once, with that hierarchy's
        // idTree and the argument id; a later hierarchy does not reload the person. observeOn
        // moves the result to the main thread, because DataHandler touches views. On an error,
        // showError is called and the header stays empty.
        getDisposeBag().add(viewModel.addProgress(c0.b.f.from(viewModel.hierarchy.take(1)
                .flatMap(new Function<PopulationHierarchy, ObservableSource<PopulationEntry>>() {
                    @Override
                    public ObservableSource<PopulationEntry> apply(PopulationHierarchy hierarchy) {
                        return viewModel.gatewayService.fetchNode(hierarchy.idTree, entryId);
                    }
                })))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataHandler(), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        viewModel.showError(error);
                    }
                }));
    }

    // Shows the loaded person: header, pages, and the picture, which stays blurred until it has loaded.
    final void showEntry(DataHandler handler, PopulationEntry loaded) {
        entry = loaded;
        ((TextView) getCachedView(com.velrerio.app.R.id.people_title)).setText(loaded.name);
        ((TextView) getCachedView(com.velrerio.app.R.id.people_description)).setText(loaded.description);
        TextView message = (TextView) getCachedView(com.velrerio.app.R.id.people_message);
        message.setText(TranslationKey.NOTIFICATION_TYPE_MESSAGE.translate());
        // Opens a conversation with this person, built from the fields of loaded and its token.
        message.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(
                com.velrerio.app.R.id.action_peopleDetailsFragment_to_conversationFragment,
                new ConversationFragmentArgs(new ConversationParameters(loaded.id, loaded.name, loaded.image,
                        loaded.description, true), loaded.token).toBundle()));
        c.g.a.w avatar = ViewUtils.loadImage(picasso, loaded.image);
        avatar.e(ViewUtils.getAvatarPlaceholder(loaded));
        avatar.c((ImageView) getCachedView(com.velrerio.app.R.id.people_avatar), null);
        VelrerioBlurImageView background = (VelrerioBlurImageView) getCachedView(com.velrerio.app.R.id.header_background);
        background.isBlurred = true;
        // With no image, no request is made for the background, and it keeps the blurred flag set
        // just above.
        if (loaded.image != null) {
            c.g.a.w picture = ViewUtils.loadImage(picasso, loaded.image);
            picture.c(background, new DetailsBlurCallback(handler, loaded));
        }

        // Example: a person with a manager and two reporters gives five items (manager header,
        // parent, reporters header, child, child). A person with neither gives an empty list.
        List<Object> team = new ArrayList<>();
        if (loaded.parent != null) {
            team.add(new ListHeader(TranslationKey.PEOPLE_DIRECT_MANAGER_SECTION.translate()));
            team.add(loaded.parent);
        }
        if (ViewUtils.hasChildren(loaded)) {
            team.add(new ListHeader(TranslationKey.PEOPLE_DIRECT_REPORTERS_SECTION.translate()));
            team.addAll(loaded.childrens);
        }
        teamAdapter.q((List) team);

        // Only the reporters decide the page count, not the manager. A person with a manager but
        // no reporters gets a single page, the details page, and the team list built above is then
        // not shown.
        final boolean withTeam = ViewUtils.hasChildren(loaded);
        ViewPager pager = (ViewPager) getCachedView(com.velrerio.app.R.id.people_details_pager);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return withTeam ? 2 : 1;
            }

            @Override
            public Fragment getItem(int position) {
                PeopleListFragment page = new PeopleListFragment();
                // With two pages, position 0 is the team and 1 is the details. With one page,
                // position 0 is the details.
                page.setPeopleAdapter(withTeam && position == 0 ? teamAdapter : adapter);
                return page;
            }
        });
        pager.addOnPageChangeListener(new PeopleDetailsPageListener(handler, loaded));
        ((CircleIndicator) getCachedView(com.velrerio.app.R.id.people_details_indicator)).setViewPager(pager);
        // Called by hand for the page shown first, because the listener added above is only told
        // about later page changes. Without this call, a person with no reporters would never load
        // their record.
        onPageSelected(this, pager.getCurrentItem(), loaded);
    }

    // The details page loads the person's record the first time it is shown.
    public static void onPageSelected(PeopleDetailsFragment fragment, int position, PopulationEntry entry) {
        // Traced: position 0 for a person with reporters is the team page (false); position 1 is
        // true; position 0 for a person without reporters is true, since that page shows the
        // details. A null entry starts no fetch.
        boolean detailsPage = !(position == 0 && entry != null && ViewUtils.hasChildren(entry));
        if (detailsPage && entry != null && !fragment.detailsRequested) {
            // The flag is set before subscribing, so a second selection while the request is
            // pending starts no second one.
            fragment.detailsRequested = true;
            fragment.getDisposeBag().add(fragment.viewModel.getPayeeDetails(entry)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PeopleListConsumer<>(fragment.new DataHandler(), entry)));
        }
    }

    @Override
    public void d0() {
        super.d0();
        // Cleared together with the cached views, so the next view created fetches the record
        // again and looks its views up afresh.
        detailsRequested = false;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewModelTeardown() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Each id is looked up under the root view once and then served from viewCache. With no root
     * view, it returns null and stores nothing.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A lookup that finds no view stores null, and get() then returns null, so that id is
            // searched again on the next call.
            viewCache.put(id, view);
        }
        return view;
    }

    /** Takes the loaded person and shows them; the picture, page and record callbacks reach the fragment through it. */
    public final class DataHandler implements Consumer<PopulationEntry> {
        /**
         * Lets the picture, page and record callbacks, which are separate classes, reach the
         * fragment.
         */
        public PeopleDetailsFragment getFragment() {
            return PeopleDetailsFragment.this;
        }

        @Override
        public void accept(PopulationEntry loaded) {
            // When called from v0 this runs on the main thread because of observeOn. Each call
            // rebuilds the header, the team list and the pager.
            showEntry(this, loaded);
        }
    }

    /** Binds a team member's row; tapping it opens their details (or goes back to the manager's). */
    public final class EntryHandler implements c.c.a.a.k.c_2.a<PopulationEntry> {
        public PeopleDetailsFragment getFragment() {
            return PeopleDetailsFragment.this;
        }

        @Override
        public void a(PopulationEntry model, c.c.a.a.k.d finder, List<Object> payloads) {
            c.g.a.w request = ViewUtils.loadImage(picasso, model.image);
            request.e(ViewUtils.getAvatarPlaceholder(model));
            request.c((ImageView) finder.b(com.velrerio.app.R.id.people_avatar), null);
            ((TextView) finder.b(com.velrerio.app.R.id.people_title)).setText(model.name);
            ((TextView) finder.b(com.velrerio.app.R.id.people_description)).setText(model.description);
            // EntryClickListener gets this handler, to reach the fragment, and the tapped person.
            finder.a().setOnClickListener(new EntryClickListener(this, model));
        }
    }
}
