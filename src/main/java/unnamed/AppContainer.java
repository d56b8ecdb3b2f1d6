/*
 * Builds the application's shared objects once, in the constructor, and holds them as public
 * fields for the rest of the app. Disk stores and preferences come first, each wrapping the single
 * Json instance. Two API clients are then built on the same base URL. The first has neither auth
 * nor refresh and is handed to SessionRefresher. The second adds the AuthInterceptor and a
 * CodecEntry holding that refresher, and every repository except the oracle one talks through it.
 * Several fields are second names for objects already built, so clearing or reading through either
 * name reaches the same store.
 */
package unnamed;

import app.pelreria.PelreriaApplication;
import app.pelreria.data.local.AccountSnapshotStore;
import app.pelreria.data.local.CollectionDiskCache;
import app.pelreria.data.local.DailyGuidanceHistoryDiskCache;
import app.pelreria.data.local.HistoryListsDiskCache;
import app.pelreria.data.local.HomeUiPreferences;
import app.pelreria.data.local.OnboardingDraftStore;
import app.pelreria.data.local.OracleSessionStore;
import app.pelreria.data.local.TokenStore;
import app.pelreria.data.remote.PelreriaApi;
import app.pelreria.data.repository.AccountEngagementRepository;
import app.pelreria.data.repository.AuthRepository;
import app.pelreria.data.repository.CollectionRepository;
import app.pelreria.data.repository.DailyGuidanceRepository;
import app.pelreria.data.repository.DivinationFlowRepository;
import app.pelreria.data.repository.HistoryRepository;
import app.pelreria.data.repository.ImageDivinationRepository;
import app.pelreria.data.repository.OnboardingRepository;
import app.pelreria.data.repository.OracleRepository;
import app.pelreria.data.repository.PaymentRepository;
import app.pelreria.data.repository.RelationshipProfileRepository;
import app.pelreria.data.repository.ReportRepository;
import app.pelreria.data.repository.SuggestedQuestionsRepository;
import app.pelreria.payment.WeChatPayBridge;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Field order matters in the constructor: the aliases at its end copy fields that must already be
 * assigned.
 */
public final class AppContainer {
    public final AtomicBoolean started;
    /**
     * The three pending slots all start as null in the constructor.
     */
    public final AtomicReference pendingRequest;
    public final AtomicReference pendingSession;
    public final AtomicReference pendingUpload;
    public final TokenStore tokenStore;
    public final AccountSnapshotStore accountSnapshotStore;
    public final HistoryListsDiskCache historyListsDiskCache;
    public final CollectionDiskCache collectionDiskCache;
    public final DailyGuidanceHistoryDiskCache dailyGuidanceHistoryDiskCache;
    public final HomeUiPreferences homeUiPreferences;
    public final OracleSessionStore oracleSessionStore;
    /**
     * Derived from the same configured base URL as the API, with "/health" appended, so pointing
     * pelreria.baseUrl elsewhere moves the health check too.
     */
    public final String healthUrl;
    /**
     * Carries neither the AuthInterceptor nor a CodecEntry. SessionRefresher makes its calls
     * through this client, so refresh requests do not go back through the refresher wired into
     * api.
     */
    public final PelreriaApi apiWithoutRetry;
    /**
     * Built on the same base URL and interceptors as apiWithoutRetry, plus the AuthInterceptor and
     * a CodecEntry holding the token store and the shared SessionRefresher.
     */
    public final PelreriaApi api;
    public final AuthRepository authRepository;
    public final DailyGuidanceRepository dailyGuidanceRepository;
    public final DivinationFlowRepository divinationFlowRepository;
    public final SuggestedQuestionsRepository suggestedQuestionsRepository;
    public final RelationshipProfileRepository relationshipProfileRepository;
    public final CollectionRepository collectionRepository;
    public final ReportCache reportCache;
    public final ReportRepository reportRepository;
    public final ImageDivinationRepository imageDivinationRepository;
    public final HistoryRepository historyRepository;
    public final PaymentRepository paymentRepository;
    public final AccountEngagementRepository accountEngagementRepository;
    public final OracleRepository oracleRepository;
    public final OnboardingDraftStore onboardingDraftStore;
    public final OnboardingRepository onboardingRepository;
    public final u44 uploadChannel;
    public final u44 requestChannel;
    /**
     * Wraps requestChannel; reportFlow wraps reportChannel the same way, while uploadChannel has
     * no flow wrapper.
     */
    public final sj3 requestFlow;
    public final u44 reportChannel;
    public final sj3 reportFlow;
    public final CoroutineScope scope;
    public final Json jsonHolder;
    public final WeChatPayBridge wechatPayBridge;
    public final PelreriaApplication app;
    /** The shared Json (the same instance as jsonHolder). */
    public final Json json;
    /** The token store, read by code that only asks whether a session exists. */
    public final TokenStore sessionManager;
    /** The home preferences, where the divination draft question is kept. */
    public final HomeUiPreferences divinationDraftStore;
    /** The signed-in user's bazi CSV, cached in memory once fetched for the daily draw (null until then). */
    public final AtomicReference<String> baziCsv = new AtomicReference<>();
    /** A yellow-light question waiting to open in the oracle chat; taken once. */
    public final AtomicReference<MingliYellowLightRequest> pendingMingliYellowLight = new AtomicReference<>(null);
    /** The user's bazi as CSV for the ten-gold reading, once loaded. */
    public final AtomicReference<String> userBaziCsv = new AtomicReference<>(null);
    /** The token store under the name the sign-out action clears (clearAll). */
    public final TokenStore sessionStore;
    /** The account snapshot on disk (the profile hub's cached account), under the sign-out action's name. */
    public final AccountSnapshotStore profileCache;
    /** The daily guidance history on disk, under the sign-out action's name. */
    public final DailyGuidanceHistoryDiskCache guidanceCache;
    /** The history lists on disk, under the sign-out action's name. */
    public final HistoryListsDiskCache historyCache;
    /** The card collection on disk, the fourth per-user disk cache the sign-out action clears. */
    public final CollectionDiskCache messageCache;
    /** The signed-in user's data held in memory (the bazi CSV from auth/me), under the sign-out action's name. */
    public final AtomicReference<String> currentUser;

    /**
     * The API base URL. The system property pelreria.baseUrl, read once here, points the app at
     * another server (e.g. a local one); without it the built-in address is used.
     */
    static String configuredBaseUrl() {
        return System.getProperty("pelreria.baseUrl", "https://api.service.example/api/v1");
    }

    /**
     * Order of steps: jsonHolder before every JsonParser and converter, tokenStore before both
     * clients, apiWithoutRetry before the refresher, and the refresher before api and the oracle
     * client. The field initializers for baziCsv, userBaziCsv and pendingMingliYellowLight run
     * before this body, so currentUser receives the same AtomicReference as userBaziCsv.
     */
    public AppContainer(PelreriaApplication app) {
        this.app = app;
        this.scope = v22.a(gm.i0(xk3.b(), zj2.a.f));
        this.started = new AtomicBoolean(false);
        this.pendingRequest = new AtomicReference(null);
        this.pendingSession = new AtomicReference(null);
        this.pendingUpload = new AtomicReference(null);
        // Created before the stores and converters below because each of them wraps this one
        // instance.
        this.jsonHolder = v22.f(new LazyInitializer(3));
        this.tokenStore = new TokenStore(app);
        this.accountSnapshotStore = new AccountSnapshotStore(app, new JsonParser(this.jsonHolder));
        this.historyListsDiskCache = new HistoryListsDiskCache(app, new JsonParser(this.jsonHolder));
        this.collectionDiskCache = new CollectionDiskCache(app, new JsonParser(this.jsonHolder));
        this.dailyGuidanceHistoryDiskCache = new DailyGuidanceHistoryDiskCache(app, new JsonParser(this.jsonHolder));
        this.homeUiPreferences = new HomeUiPreferences(app);
        this.oracleSessionStore = new OracleSessionStore(app);
        // Base URL trimmed and normalized to end with a single slash
        String baseUrl = configuredBaseUrl();
        String constructUrl = x51.j(zc4.l0(zc4.k0(baseUrl).toString(), '/'), "/");
        String removeSuffix = zc4.l0(zc4.X(baseUrl, "/api/v1"), '/');
        this.healthUrl = x51.j(removeSuffix, "/health");
        MediaType contentType = v22.F("application/json");
        // A fresh builder from createPlainClientBuilder, so adding auth to apiBuilder later does
        // not touch this client's interceptor list.
        mx2 plainBuilder = createPlainClientBuilder();
        nx2 plainClient = new nx2(plainBuilder);
        oo plainProto = new oo(10);
        plainProto.e(constructUrl);
        plainProto.b = plainClient;
        p91 plainConverter = new p91(contentType, new LazySerializer(this.jsonHolder));
        ((ArrayList) plainProto.d).add(plainConverter);
        this.apiWithoutRetry = (PelreriaApi) plainProto.f().u();
        // getClass() throws NullPointerException if creation returned null, before the refresher
        // is built on it.
        this.apiWithoutRetry.getClass();
        // One refresher is shared by the api client and the oracle client, so both refresh through
        // apiWithoutRetry and the same token store.
        SessionRefresher refresher = new SessionRefresher(this.apiWithoutRetry, this.tokenStore);
        mx2 apiBuilder = createPlainClientBuilder();
        AuthInterceptor interceptor = new AuthInterceptor(this.tokenStore);
        // Appended after the four interceptors that createPlainClientBuilder adds, so it sits last
        // in this client's list.
        apiBuilder.c.add(interceptor);
        apiBuilder.g = new CodecEntry(this.tokenStore, 10, refresher);
        nx2 apiClient = new nx2(apiBuilder);
        oo apiProto = new oo(10);
        apiProto.e(constructUrl);
        apiProto.b = apiClient;
        p91 apiConverter = new p91(contentType, new LazySerializer(this.jsonHolder));
        ((ArrayList) apiProto.d).add(apiConverter);
        // Kept as Object until the getClass() null check passes, then cast.
        Object created = apiProto.f().u();
        created.getClass();
        this.api = (PelreriaApi) created;
        this.authRepository = new AuthRepository(this.api, this.tokenStore);
        this.dailyGuidanceRepository = new DailyGuidanceRepository(this.api, this.jsonHolder);
        this.divinationFlowRepository = new DivinationFlowRepository(this.api);
        this.suggestedQuestionsRepository = new SuggestedQuestionsRepository(this.api);
        this.relationshipProfileRepository = new RelationshipProfileRepository(this.api);
        this.collectionRepository = new CollectionRepository(this.api);
        this.reportCache = new ReportCache(27);
        this.reportRepository = new ReportRepository(this.api, this.jsonHolder);
        this.imageDivinationRepository = new ImageDivinationRepository(this.api, this.jsonHolder);
        this.historyRepository = new HistoryRepository(this.api);
        this.paymentRepository = new PaymentRepository(this.api);
        this.wechatPayBridge = new WeChatPayBridge(app);
        this.accountEngagementRepository = new AccountEngagementRepository(this.api);
        // The oracle repository gets its own client from createOracleClientBuilder, which reuses
        // the same refresher, along with the api and the base URL it built above.
        this.oracleRepository = new OracleRepository(this.api, new nx2(createOracleClientBuilder(refresher)), this.jsonHolder, constructUrl);
        this.onboardingDraftStore = new OnboardingDraftStore(app, new JsonParser(this.jsonHolder));
        this.onboardingRepository = new OnboardingRepository(this.api);
        this.uploadChannel = cu.i(8, 5, null);
        this.requestChannel = cu.i(4, 5, null);
        this.requestFlow = new sj3(this.requestChannel);
        this.reportChannel = cu.i(4, 5, null);
        this.reportFlow = new sj3(this.reportChannel);
        // The aliases below must come after their targets are assigned: final fields copied
        // earlier would hold null.
        this.json = this.jsonHolder;
        this.sessionManager = this.tokenStore;
        this.divinationDraftStore = this.homeUiPreferences;
        this.sessionStore = this.tokenStore;
        this.profileCache = this.accountSnapshotStore;
        this.guidanceCache = this.dailyGuidanceHistoryDiskCache;
        this.historyCache = this.historyListsDiskCache;
        this.messageCache = this.collectionDiskCache;
        // Points at userBaziCsv, so anything clearing currentUser empties the same reference the
        // ten-gold reading uses.
        this.currentUser = this.userBaziCsv;
    }

    /**
     * Each call returns a new builder with its own interceptor list: a BaseInterceptor, then three
     * ApiInterceptors, one built on a ContainerCallback of kind 1 over this container. It is
     * called twice, once per API client.
     */
    public final mx2 createPlainClientBuilder() {
        mx2 clientBuilder = new mx2();
        clientBuilder.v = gu4.b(30L);
        clientBuilder.w = gu4.b(120L);
        clientBuilder.x = gu4.b(120L);
        BaseInterceptor interceptor = new BaseInterceptor(3);
        ArrayList interceptors = clientBuilder.c;
        interceptors.add(interceptor);
        interceptors.add(new ApiInterceptor(new ContainerCallback(this, 1), 0));
        interceptors.add(new ApiInterceptor(new InterceptorCallback(5), 2));
        interceptors.add(new ApiInterceptor());
        return clientBuilder;
    }

    /**
     * Matches createPlainClientBuilder, except that the ContainerCallback has kind 0. The
     * AuthInterceptor and the CodecEntry with the given refresher are added here directly, since
     * this builder is not shared with the plain client.
     */
    private final mx2 createOracleClientBuilder(SessionRefresher refresher) {
        mx2 clientBuilder = new mx2();
        clientBuilder.v = gu4.b(30L);
        clientBuilder.w = gu4.b(120L);
        clientBuilder.x = gu4.b(120L);
        BaseInterceptor interceptor1 = new BaseInterceptor(3);
        ArrayList interceptors = clientBuilder.c;
        interceptors.add(interceptor1);
        interceptors.add(new ApiInterceptor(new ContainerCallback(this, 0), 0));
        interceptors.add(new ApiInterceptor(new InterceptorCallback(5), 2));
        interceptors.add(new ApiInterceptor());
        interceptors.add(new AuthInterceptor(this.tokenStore));
        clientBuilder.g = new CodecEntry(this.tokenStore, 10, refresher);
        return clientBuilder;
    }
}
