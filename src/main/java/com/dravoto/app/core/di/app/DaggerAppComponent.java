/*
 * Wires the app's object graph. Builder takes the Application and creates the five modules, and
 * the constructor runs initialize, which turns each binding into a Provider field. Long-lived
 * pieces (Context, database, local and remote data sources, web service, analytics manager) are
 * wrapped in DoubleCheck, so each is built once per component. The repository, use cases, detail
 * page and ViewModels are rebuilt on each request. inject(AndroidApp) gives the application a
 * DispatchingAndroidInjector keyed by activity class, whose subcomponents set each activity's
 * injector and a DaggerViewModelFactory built from the ViewModel provider map.
 */
package com.dravoto.app.core.di.app;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import com.dravoto.app.AndroidApp;
import com.dravoto.app.core.di.ActivityBuilder_BindMainActivity;
import com.dravoto.app.core.di.ActivityBuilder_BindWallpaperDetailActivity;
import com.dravoto.app.core.di.data.LocalDataModule;
import com.dravoto.app.core.di.data.LocalDataModule_ProvideDatabaseFactory;
import com.dravoto.app.core.di.data.LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory;
import com.dravoto.app.core.di.data.ManagerModule;
import com.dravoto.app.core.di.data.ManagerModule_ProvideAnalyticsManagerImpl$app_harrypotterReleaseFactory;
import com.dravoto.app.core.di.data.RemoteDataModule;
import com.dravoto.app.core.di.data.RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory;
import com.dravoto.app.core.di.data.RemoteDataModule_ProvideService$app_harrypotterReleaseFactory;
import com.dravoto.app.core.di.data.RepositoryModule;
import com.dravoto.app.core.di.data.RepositoryModule_ProvideRepository$app_harrypotterReleaseFactory;
import com.dravoto.app.core.di.features.DaggerViewModelFactory;
import com.dravoto.app.data.source.local.WallpaperDatabase;
import com.dravoto.app.data.source.local.WallpaperLocalDataSource;
import com.dravoto.app.data.source.remote.WallpaperRemoteDataSource;
import com.dravoto.app.data.source.remote.WallpaperService;
import com.dravoto.app.domain.manager.AnalyticsManager;
import com.dravoto.app.domain.repository.WallpaperRepository;
import com.dravoto.app.domain.usecase.DeleteFavoriteWallpaperUseCase;
import com.dravoto.app.domain.usecase.DeleteFavoriteWallpaperUseCase_Factory;
import com.dravoto.app.domain.usecase.GetCurrentWallpaperUseCase;
import com.dravoto.app.domain.usecase.GetCurrentWallpaperUseCase_Factory;
import com.dravoto.app.domain.usecase.GetFavoriteWallpapersUseCase;
import com.dravoto.app.domain.usecase.GetFavoriteWallpapersUseCase_Factory;
import com.dravoto.app.domain.usecase.GetWallpapersByQueryUseCase;
import com.dravoto.app.domain.usecase.GetWallpapersByQueryUseCase_Factory;
import com.dravoto.app.domain.usecase.SaveCurrentWallpaperUseCase;
import com.dravoto.app.domain.usecase.SaveCurrentWallpaperUseCase_Factory;
import com.dravoto.app.domain.usecase.SaveFavoriteWallpaperUseCase;
import com.dravoto.app.domain.usecase.SaveFavoriteWallpaperUseCase_Factory;
import com.dravoto.app.presentation.features.MainActivity;
import com.dravoto.app.presentation.features.MainActivity_MembersInjector;
import com.dravoto.app.presentation.features.detail.WallpaperDetailActivity;
import com.dravoto.app.presentation.features.detail.WallpaperDetailActivity_MembersInjector;
import com.dravoto.app.presentation.features.detail.WallpaperDetailPage;
import com.dravoto.app.presentation.features.detail.WallpaperDetailPage_Factory;
import com.dravoto.app.presentation.features.detail.WallpaperDetailViewModel;
import com.dravoto.app.presentation.features.detail.WallpaperDetailViewModel_Factory;
import com.dravoto.app.presentation.features.favorites.FavoritesViewModel;
import com.dravoto.app.presentation.features.favorites.FavoritesViewModel_Factory;
import com.dravoto.app.presentation.features.home.HomeViewModel;
import com.dravoto.app.presentation.features.home.HomeViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Every Provider field below is assigned once, inside initialize during construction, and never
 * reassigned afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Application> applicationProvider;
    private Provider<Context> bindContext$app_harrypotterReleaseProvider;
    private Provider<DeleteFavoriteWallpaperUseCase> deleteFavoriteWallpaperUseCaseProvider;
    private Provider<FavoritesViewModel> favoritesViewModelProvider;
    private Provider<GetCurrentWallpaperUseCase> getCurrentWallpaperUseCaseProvider;
    private Provider<GetFavoriteWallpapersUseCase> getFavoriteWallpapersUseCaseProvider;
    private Provider<GetWallpapersByQueryUseCase> getWallpapersByQueryUseCaseProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    /**
     * Cached, so the same AnalyticsManager goes to every WallpaperDetailViewModel this component
     * builds.
     */
    private Provider<AnalyticsManager> provideAnalyticsManagerImpl$app_harrypotterReleaseProvider;
    private Provider<WallpaperDatabase> provideDatabaseProvider;
    private Provider<WallpaperLocalDataSource> provideLocalDataSource$app_harrypotterReleaseProvider;
    private Provider<WallpaperRemoteDataSource> provideRemoteDataSource$app_harrypotterReleaseProvider;
    /**
     * Not cached: each get builds a new repository around the same cached local and remote data
     * sources.
     */
    private Provider<WallpaperRepository> provideRepository$app_harrypotterReleaseProvider;
    private Provider<WallpaperService> provideService$app_harrypotterReleaseProvider;
    /**
     * Shared by the HomeViewModel and FavoritesViewModel providers.
     */
    private Provider<SaveCurrentWallpaperUseCase> saveCurrentWallpaperUseCaseProvider;
    private Provider<SaveFavoriteWallpaperUseCase> saveFavoriteWallpaperUseCaseProvider;
    private Provider<ActivityBuilder_BindWallpaperDetailActivity.WallpaperDetailActivitySubcomponent.Factory> wallpaperDetailActivitySubcomponentFactoryProvider;
    /**
     * Unscoped, so each ViewModel built for home or favorites gets its own WallpaperDetailPage.
     */
    private Provider<WallpaperDetailPage> wallpaperDetailPageProvider;
    private Provider<WallpaperDetailViewModel> wallpaperDetailViewModelProvider;

    public static final class Builder implements AppComponent.Builder {
        /**
         * Stays null until application(...) is called; build() checks it.
         */
        private Application application;

        private Builder() {
        }

        @Override
        public Builder application(Application application) {
            // Rejects null at once with NullPointerException, so the null check in build() only
            // catches a missing call.
            Objects.requireNonNull(application);
            this.application = application;
            return this;
        }

        @Override
        public AppComponent build() {
            if (this.application != null) {
                // Each module is created fresh with its no-argument constructor; only the
                // Application comes from the caller.
                return new DaggerAppComponent(new AppModule(), new RepositoryModule(), new LocalDataModule(), new RemoteDataModule(), new ManagerModule(), this.application);
            }
            // Reached when application(...) was never called; the message reads
            // "android.app.Application must be set".
            throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
        }
    }

    /**
     * Inner, not static, so each subcomponent it creates reaches the parent's providers through
     * DaggerAppComponent.this.
     */
    public final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
        private MainActivitySubcomponentFactory() {
        }

        @Override
        public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity mainActivity) {
            // A null activity fails here rather than later, inside inject.
            Objects.requireNonNull(mainActivity);
            return new MainActivitySubcomponentImpl(mainActivity);
        }
    }

    public final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
        /**
         * The activity is not stored; all the work happens in inject.
         */
        private MainActivitySubcomponentImpl(MainActivity mainActivity) {
        }

        private MainActivity injectMainActivity(MainActivity mainActivity) {
            // Sets the activity's own AndroidInjector first, from a freshly built dispatcher with
            // the same two activity bindings as the application's.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(mainActivity, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            // Each injection gets a new DaggerViewModelFactory, but its map holds this component's
            // shared providers, so cached dependencies are shared across activities.
            MainActivity_MembersInjector.injectFactory(mainActivity, DaggerAppComponent.this.daggerViewModelFactory());
            return mainActivity;
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }
    }

    public final class WallpaperDetailActivitySubcomponentFactory implements ActivityBuilder_BindWallpaperDetailActivity.WallpaperDetailActivitySubcomponent.Factory {
        private WallpaperDetailActivitySubcomponentFactory() {
        }

        @Override
        public ActivityBuilder_BindWallpaperDetailActivity.WallpaperDetailActivitySubcomponent create(WallpaperDetailActivity wallpaperDetailActivity) {
            Objects.requireNonNull(wallpaperDetailActivity);
            return new WallpaperDetailActivitySubcomponentImpl(wallpaperDetailActivity);
        }
    }

    public final class WallpaperDetailActivitySubcomponentImpl implements ActivityBuilder_BindWallpaperDetailActivity.WallpaperDetailActivitySubcomponent {
        private WallpaperDetailActivitySubcomponentImpl(WallpaperDetailActivity wallpaperDetailActivity) {
        }

        /**
         * Same two steps as for MainActivity, through the detail activity's members injector.
         */
        private WallpaperDetailActivity injectWallpaperDetailActivity(WallpaperDetailActivity wallpaperDetailActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(wallpaperDetailActivity, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            WallpaperDetailActivity_MembersInjector.injectFactory(wallpaperDetailActivity, DaggerAppComponent.this.daggerViewModelFactory());
            return wallpaperDetailActivity;
        }

        @Override
        public void inject(WallpaperDetailActivity wallpaperDetailActivity) {
            injectWallpaperDetailActivity(wallpaperDetailActivity);
        }
    }

    /**
     * Order matters: each create(...) call captures the current value of the provider fields
     * passed to it. A provider must therefore be assigned before any line that hands it on. For
     * example, moving the repository assignment above the local data source assignment would give
     * the repository factory a null provider.
     */
    private void initialize(AppModule appModule, RepositoryModule repositoryModule, LocalDataModule localDataModule, RemoteDataModule remoteDataModule, ManagerModule managerModule, Application application) {
        // Returns a new MainActivitySubcomponentFactory on each get; the factory has no fields, so
        // nothing needs caching.
        this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
                return new MainActivitySubcomponentFactory();
            }
        };
        this.wallpaperDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWallpaperDetailActivity.WallpaperDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BindWallpaperDetailActivity.WallpaperDetailActivitySubcomponent.Factory get() {
                return new WallpaperDetailActivitySubcomponentFactory();
            }
        };
        // Wraps the caller's Application as a Provider, which returns that same instance on each
        // get.
        this.applicationProvider = InstanceFactory.create(application);
        // DoubleCheck caches the first result, so the module's Context binding runs at most once
        // per component, even with concurrent gets.
        this.bindContext$app_harrypotterReleaseProvider = DoubleCheck.provider(AppModule_BindContext$app_harrypotterReleaseFactory.create(appModule, this.applicationProvider));
        // Built from the Application on first use and then shared by the local data source.
        this.provideDatabaseProvider = DoubleCheck.provider(LocalDataModule_ProvideDatabaseFactory.create(localDataModule, this.applicationProvider));
        this.provideLocalDataSource$app_harrypotterReleaseProvider = DoubleCheck.provider(LocalDataModule_ProvideLocalDataSource$app_harrypotterReleaseFactory.create(localDataModule, this.provideDatabaseProvider));
        // The remote data source below depends on this cached service, so each is a single
        // instance per component.
        this.provideService$app_harrypotterReleaseProvider = DoubleCheck.provider(RemoteDataModule_ProvideService$app_harrypotterReleaseFactory.create(remoteDataModule));
        this.provideRemoteDataSource$app_harrypotterReleaseProvider = DoubleCheck.provider(RemoteDataModule_ProvideRemoteDataSource$app_harrypotterReleaseFactory.create(remoteDataModule, this.provideService$app_harrypotterReleaseProvider));
        // Left unscoped: each get builds a new WallpaperRepository, though the two sources it
        // receives are the cached ones. Both source fields must already be set at this point.
        this.provideRepository$app_harrypotterReleaseProvider = RepositoryModule_ProvideRepository$app_harrypotterReleaseFactory.create(repositoryModule, this.provideLocalDataSource$app_harrypotterReleaseProvider, this.provideRemoteDataSource$app_harrypotterReleaseProvider);
        // All five use case providers take this same unscoped repository provider, so each use
        // case built gets its own repository object.
        this.getWallpapersByQueryUseCaseProvider = GetWallpapersByQueryUseCase_Factory.create(this.provideRepository$app_harrypotterReleaseProvider);
        this.saveCurrentWallpaperUseCaseProvider = SaveCurrentWallpaperUseCase_Factory.create(this.provideRepository$app_harrypotterReleaseProvider);
        this.wallpaperDetailPageProvider = WallpaperDetailPage_Factory.create(this.bindContext$app_harrypotterReleaseProvider);
        // One get here builds a query use case and a save-current use case, each with a new
        // repository, plus a new WallpaperDetailPage holding the cached Context.
        this.homeViewModelProvider = HomeViewModel_Factory.create(this.getWallpapersByQueryUseCaseProvider, this.saveCurrentWallpaperUseCaseProvider, this.wallpaperDetailPageProvider);
        this.getFavoriteWallpapersUseCaseProvider = GetFavoriteWallpapersUseCase_Factory.create(this.provideRepository$app_harrypotterReleaseProvider);
        this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(this.getFavoriteWallpapersUseCaseProvider, this.saveCurrentWallpaperUseCaseProvider, this.wallpaperDetailPageProvider);
        this.getCurrentWallpaperUseCaseProvider = GetCurrentWallpaperUseCase_Factory.create(this.provideRepository$app_harrypotterReleaseProvider);
        this.saveFavoriteWallpaperUseCaseProvider = SaveFavoriteWallpaperUseCase_Factory.create(this.provideRepository$app_harrypotterReleaseProvider);
        this.deleteFavoriteWallpaperUseCaseProvider = DeleteFavoriteWallpaperUseCase_Factory.create(this.provideRepository$app_harrypotterReleaseProvider);
        // The analytics binding takes no dependencies and is cached like the data sources.
        this.provideAnalyticsManagerImpl$app_harrypotterReleaseProvider = DoubleCheck.provider(ManagerModule_ProvideAnalyticsManagerImpl$app_harrypotterReleaseFactory.create(managerModule));
        // Assigned last because it needs the three use case providers and the analytics provider
        // set above.
        this.wallpaperDetailViewModelProvider = WallpaperDetailViewModel_Factory.create(this.getCurrentWallpaperUseCaseProvider, this.saveFavoriteWallpaperUseCaseProvider, this.deleteFavoriteWallpaperUseCaseProvider, this.provideAnalyticsManagerImpl$app_harrypotterReleaseProvider);
    }

    /**
     * Builds a new map on each call, keyed by the three ViewModel classes this component can
     * create.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // Sized for the three entries below; adding a ViewModel means a new put here plus a
        // provider field assigned in initialize.
        MapBuilder<Class<?>, Object> mapBuilder = MapBuilder.newMapBuilder(3);
        mapBuilder.put(HomeViewModel.class, this.homeViewModelProvider);
        mapBuilder.put(FavoritesViewModel.class, this.favoritesViewModelProvider);
        mapBuilder.put(WallpaperDetailViewModel.class, this.wallpaperDetailViewModelProvider);
        // The raw Map cast bridges the builder's Class<?>/Object types to the declared ViewModel
        // types; only the entries put above make that hold.
        return (Map) mapBuilder.build();
    }

    /**
     * Keys are the two injectable activity classes; values provide their subcomponent factories.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        MapBuilder<Class<?>, Object> mapBuilder = MapBuilder.newMapBuilder(2);
        mapBuilder.put(MainActivity.class, this.mainActivitySubcomponentFactoryProvider);
        mapBuilder.put(WallpaperDetailActivity.class, this.wallpaperDetailActivitySubcomponentFactoryProvider);
        return (Map) mapBuilder.build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The second, string-keyed map is empty, so this dispatcher resolves injection only by the
        // two activity classes. A new dispatcher is built on each call, for the app and for each
        // activity.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Callers must call application(...) before build(); otherwise build() throws.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * A new factory on each call, backed by the component's own ViewModel providers.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private AndroidApp injectAndroidApp(AndroidApp androidApp) {
        // Sets only the application's injector field; activities are injected separately through
        // their subcomponents.
        DaggerApplication_MembersInjector.injectAndroidInjector(androidApp, dispatchingAndroidInjectorOfObject());
        return androidApp;
    }

    private DaggerAppComponent(AppModule appModule, RepositoryModule repositoryModule, LocalDataModule localDataModule, RemoteDataModule remoteDataModule, ManagerModule managerModule, Application application) {
        // All wiring happens here, but cached objects such as the database are built only on their
        // first get.
        initialize(appModule, repositoryModule, localDataModule, remoteDataModule, managerModule, application);
    }

    @Override
    public void inject(AndroidApp androidApp) {
        injectAndroidApp(androidApp);
    }
}
