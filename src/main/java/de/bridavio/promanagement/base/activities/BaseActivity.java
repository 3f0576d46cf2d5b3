package de.bridavio.promanagement.base.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;

import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.api.HasPresenter;
import de.bridavio.promanagement.base.loaders.ComponentLoader;
import de.bridavio.promanagement.base.loaders.SafeFragmentTransactorLoader;
import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.custom.dispatcher.SafeFragmentTransactor;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.helpers.LocaleHelper;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Контроллер уровня для работы с Android'cким окружением. Голая гигантская обертка для Presenter'a <br/>
 *
 * <ul>
 * <li>Инкапсулирует зависимости для Presenter'ов (с помощью Dagger2)</li>
 * <li>Инкапсулирует тяжеловесные разветвления типов (generics) для Dagger2</li>
 * <li>Делегирует управление состоянием Model'и её контроллеру уровня представления (Presenter)</li>
 * <li>Прокидывает контекст к контроллеру уровня представления (Presenter'у)</li>
 * <li>Является представлением для внешнего мира</li>
 * <li>Делегирует поведение уровня системного окружения Presenter'у для UI-представления</li>
 * </ul>
 * <br/>
 * Управление POJO-аспектом (Model'ю) делегировано Presenter-контроллеру <br/>
 * <b>BaseActivity не имеет модели</b><br/>
 * <pre>
 *     {@link #mPresenter} - Прослоечный контроллер
 *     {@link #mComponent} - DI Container
 * </pre>
 * <br/>
 *
 */
public abstract class BaseActivity<Component extends BasePerViewComponent, Presenter extends BasePresenter>
        extends AppCompatActivity
        implements
        HasComponent<Component>,
        HasPresenter<Presenter>,
        LoaderManager.LoaderCallbacks<Component> {

    /**
     * Fixed ID for the transactor loader. It must differ from getLoaderId(), which is a class-name
     * hash and could in principle collide with it.
     */
    public static final int SAFE_FRAGMENT_TRANSACTOR_LOADER_ID = 121314;

    protected Presenter mPresenter;
    protected SafeFragmentTransactor mSafeFragmentTransactor;

    private Component mComponent;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component loader starts before the layout is set. mPresenter is assigned only when
        // the loaded component injects this activity.
        getSupportLoaderManager().initLoader(getLoaderId(), null, this);

        createSafeFragmentTransactor();

        // The layout comes from a @LayoutResourceId annotation on the concrete class. Without one,
        // setContentView is left to renderView.
        final LayoutResourceId layoutResourceIdAnnotation = getClass().getAnnotation(LayoutResourceId.class);
        if (layoutResourceIdAnnotation != null)
            setContentView(layoutResourceIdAnnotation.value());

        // хинт для того, чтобы здесь появился вызов .. setContentView()
        renderView(savedInstanceState);
    }

    private void createSafeFragmentTransactor(){
        // LoaderManager keeps this transactor across configuration changes. On each delivery, the
        // current activity class is attached to it again.
        getSupportLoaderManager().initLoader(SAFE_FRAGMENT_TRANSACTOR_LOADER_ID, null,
                new LoaderManager.LoaderCallbacks<SafeFragmentTransactor>() {
                    @Override
                    public Loader<SafeFragmentTransactor> onCreateLoader(int id, Bundle args) {
                        return new SafeFragmentTransactorLoader(BaseActivity.this);
                    }

                    @Override
                    public void onLoadFinished(Loader<SafeFragmentTransactor> loader,
                                               SafeFragmentTransactor data) {
                        mSafeFragmentTransactor = data;
                        mSafeFragmentTransactor.attachHostActivityClass(BaseActivity.this.getClass());

                        onSafeFragmentTransactorLoaded();
                    }

                    @Override
                    public void onLoaderReset(Loader<SafeFragmentTransactor> loader) {
                        // ничего не делаем
                    }
                });
    }

    /**
     * Hook called once mSafeFragmentTransactor is set. It does nothing by default.
     */
    protected void onSafeFragmentTransactorLoaded(){

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if the component never loaded, e.g. when finished during onCreate.
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    @Inject
    public void injectPresenter(Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Просто бросок менее вульгарного события, с более представимыми параметрами.
     * {@inheritDoc}
     *
     * @param savedInstanceState {@inheritDoc}
     */
    @Override
    protected void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        /** Хинт! Здесь можешь поставить точку остановки и посмотреть момент для позднего
         * связывания компонента (component) с presenter'ом (mPresenter)
         */
        onInjectionFinished(savedInstanceState);
    }

    @Override
    public Loader<Component> onCreateLoader(final int id, final Bundle args) {
        return new ComponentLoader<>(this);
    }

    @Override
    public void onLoadFinished(final Loader<Component> loader, final Component data) {
        // getComponent() returns null until this runs. inject(this) then reaches injectPresenter
        // through the members injector.
        mComponent = data;
        data.inject(this);
    }

    @Override
    public void onLoaderReset(final Loader<Component> loader) {
        // Tells the presenter it is retired when the component loader is reset.
        mPresenter.onRetired();
    }

    /**
     * Идентификатор загрузчика компонента, уникальный для класса Activity
     */
    public int getLoaderId() {
        // Hashing the canonical class name gives each activity class its own component loader ID.
        // getCanonicalName() is null for anonymous or local classes, which would throw here.
        return getClass().getCanonicalName().hashCode();
    }

    /**
     * Основа для связывания DI Container (Component) с
     * локаль-специфичным задачам DI Presenter'a
     */
    protected abstract void onInjectionFinished(@Nullable final Bundle savedInstanceState);

    protected abstract void renderView(@Nullable Bundle savedInstanceState);

    /**
     * Дает возможность внешним DI-контейнерам и коллбэкам
     * получать DI-контейнер
     *
     * @return Компонент (BasePerViewComponent) - DI-контейнер для ВСЕХ View
     */
    @Override
    public Component getComponent() {
        return mComponent;
    }

    /**
     * Оборачивает контекст локалью и Calligraphy
     * @param newBase - <code>Context</code>
     */
    @Override
    protected void attachBaseContext(final Context newBase) {
        // The locale is applied first and the Calligraphy wrapper goes outermost. Reversing the
        // order would put Calligraphy inside the locale context.
        super.attachBaseContext(CalligraphyContextWrapper.
                                wrap(LocaleHelper.onAttach(newBase)));

    }

}
