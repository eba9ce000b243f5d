/*
 * Declares the backend's HTTP endpoints for Retrofit, grouped into accounts, favourites, drug
 * lists and details, interactions, and content such as courses, news, tools, ads and the intro
 * questionnaire. Paths have no leading slash, so Retrofit resolves each v6 path against the base
 * URL. The data sources in this package call these methods directly. Most calls are suspend
 * functions returning Response, so an HTTP error arrives as a non-successful Response with a null
 * body instead of an exception. The rest return an rx Observable or a Call, which sends nothing
 * until it is run. Calls that take an access token send it as the x-access-token header.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.interactions.InteractionDrug
import com.fenritra.drugs.interactions.InteractionSearchResult
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AddRemoveFavoritesRequestBody
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderRequest
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.DrugSearchResult
import com.fenritra.drugs.network.entity.DrugsFTSApiResponse
import com.fenritra.drugs.network.entity.EmailConsentObject
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.network.entity.HotfixResponse
import com.fenritra.drugs.network.entity.ImportedDrugsResponse
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.network.entity.Profession
import com.fenritra.drugs.network.entity.Promotion
import com.fenritra.drugs.network.entity.SyncFavorites
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InteractionDrugBody
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.drugLists.model.MzzTsApiResponse
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsModel
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/** The app's backend (base URL: ApiUtil.getFenritraApiSubdomain). */
interface FenritraApi {

    // Accounts

    @FormUrlEncoded
    @POST("v6/auth/login")
    suspend fun login(
        @Field("type") type: String,
        @Field("email") email: String,
        @Field("password") password: String,
    ): Response<AuthResponse>

    /**
     * The provider string fills the {provider} segment, so provider "abc" posts to v6/auth/abc.
     * The JSON body is the AuthWithProviderRequest that UserDataSource builds from the provider's
     * token.
     */
    @POST("v6/auth/{provider}")
    suspend fun loginWithProvider(
        @Path("provider") provider: String,
        @Body body: AuthWithProviderRequest,
    ): Response<AuthWithProviderResponse>

    /**
     * Creates an account from the JSON body and sends no x-access-token header.
     */
    @POST("v6/users")
    suspend fun createUser(@Body body: CreateUserRequest): Response<CreateUserResponse>

    /**
     * Needs no token. ProfessionsDataSource passes this Response through unchanged.
     */
    @GET("v6/professions")
    suspend fun getProfessions(): Response<List<Profession>>

    /**
     * PUTs the whole User as JSON and returns the server's copy. A non-2xx answer comes back as a
     * Response with a null body, not as a thrown exception.
     */
    @PUT("v6/users/me")
    suspend fun updateUserInfo(
        @Header("x-access-token") accessToken: String,
        @Body user: User,
    ): Response<User>

    /**
     * In this Observable form nothing is sent until someone subscribes. An HTTP error reaches the
     * subscriber through onError rather than as an emitted User.
     */
    @GET("v6/users/me")
    fun getUserInfo(@Header("x-access-token") accessToken: String): Observable<User>

    /**
     * Uses the same URL as getUserInfo plus the full query parameter, so full = 1 gives
     * v6/users/me?full=1.
     */
    @GET("v6/users/me")
    fun downloadUserInfo(
        @Header("x-access-token") accessToken: String,
        @Query("full") full: Int,
    ): Observable<User>

    /**
     * PUTs the consent object to the user's email-consent sub-resource and emits the User the
     * server returns.
     */
    @PUT("v6/users/me/email-consent")
    fun updateEmailConsent(
        @Header("x-access-token") accessToken: String,
        @Body body: EmailConsentObject,
    ): Observable<User>

    /**
     * Deletes the account that the token identifies. The reply is read as a flat JSON object of
     * string keys and string values.
     */
    @DELETE("v6/users/me")
    fun deleteUser(@Header("x-access-token") accessToken: String): Observable<Map<String, String>>


    // Favourites

    @GET("v6/favorites")
    suspend fun getFavorites(@Header("x-access-token") accessToken: String): Response<Favorites>

    /**
     * One POST serves both adding and removing, and the body carries which one is meant.
     * Response<Void> leaves only the status code to check.
     */
    @POST("v6/favorites")
    suspend fun addRemoveFavorites(
        @Header("x-access-token") accessToken: String,
        @Body body: AddRemoveFavoritesRequestBody,
    ): Response<Void>

    /**
     * Posts SyncFavoritesRequestBody to the sync path for the user behind the token and returns
     * the SyncFavorites the server sends back.
     */
    @POST("v6/favorites/sync")
    suspend fun syncFavorites(
        @Header("x-access-token") accessToken: String,
        @Body body: SyncFavoritesRequestBody,
    ): Response<SyncFavorites>

    // Drugs

    @GET("v6/drugs/search")
    suspend fun getDrugs(
        @Query("query") query: String,
        @Query("page") page: Int,
    ): Response<DrugSearchResult>

    @GET("v6/drugs")
    suspend fun getDrugsFilteredByUuids(
        @Query("uuids") drugsIds: List<String>,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Header("x-access-token") accessToken: String,
    ): Response<DrugsFTSApiResponse>

    /**
     * The ICD code fills the path segment, URL-encoded by Retrofit, and page selects which page of
     * results comes back.
     */
    @GET("v6/icds/{code}/drugs")
    suspend fun getDrugsBasedOnICD(
        @Path("code") code: String,
        @Query("page") page: Int,
        @Header("x-access-token") accessToken: String,
    ): Response<DrugsFTSApiResponse>

    /**
     * The argument order differs from the order in the URL. Retrofit matches each argument by its
     * annotation, so the order does not matter.
     */
    @GET("v6/drugs/{uuid}/imported")
    suspend fun getImportedDrugsList(
        @Path("uuid") id: String,
        @Header("x-access-token") accessToken: String,
        @Query("page") page: Int,
    ): Response<ImportedDrugsResponse>

    /**
     * Returns a paged drug list by active-ingredient id. It shares DrugsFTSApiResponse with the
     * ATC, ICD, supplement and uuid lists, so callers handle all of them as one type.
     */
    @GET("v6/drugs/parallels/active-ingredient/{id}")
    suspend fun getParallelsByActiveIngredientList(
        @Header("x-access-token") accessToken: String,
        @Path("id") id: String,
        @Query("page") page: Int,
    ): Response<DrugsFTSApiResponse>

    /**
     * Same shape as the active-ingredient list, keyed by an ATC id instead.
     */
    @GET("v6/drugs/parallels/atc/{id}")
    suspend fun getParallelsByATCList(
        @Header("x-access-token") accessToken: String,
        @Path("id") id: String,
        @Query("page") page: Int,
    ): Response<DrugsFTSApiResponse>

    /**
     * Returns paged drugs for an mzz id. Unlike the other lists it answers with MzzTsApiResponse,
     * a type shared only with getTsList.
     */
    @GET("v6/mzzs/{id}/drugs")
    suspend fun getMzzList(
        @Path("id") id: String,
        @Header("x-access-token") accessToken: String,
        @Query("page") page: Int,
    ): Response<MzzTsApiResponse>

    /**
     * Same as getMzzList, on the tss path.
     */
    @GET("v6/tss/{id}/drugs")
    suspend fun getTsList(
        @Path("id") id: String,
        @Header("x-access-token") accessToken: String,
        @Query("page") page: Int,
    ): Response<MzzTsApiResponse>

    /**
     * Returns paged drugs for one supplement indication id.
     */
    @GET("v6/supplements/indications/{id}/drugs")
    suspend fun getSupplementIndicationList(
        @Path("id") id: String,
        @Header("x-access-token") accessToken: String,
        @Query("page") page: Int,
    ): Response<DrugsFTSApiResponse>

    /**
     * Returns paged drugs for one supplement health-topic id.
     */
    @GET("v6/supplements/health-topics/{id}/drugs")
    suspend fun getSupplementHealthTopicList(
        @Path("id") id: String,
        @Header("x-access-token") accessToken: String,
        @Query("page") page: Int,
    ): Response<DrugsFTSApiResponse>

    /**
     * Sends no token header. The uuid fills the path, so "123" gives v6/drugs/123/info.
     */
    @GET("v6/drugs/{uuid}/info")
    suspend fun getDrugInfo(@Path("uuid") drugUuid: String): Response<DrugInfoModel>

    /**
     * Returns the drug's parallels as one ParallelsModel. Like the other detail calls below, it
     * sends no token.
     */
    @GET("v6/drugs/{uuid}/parallels")
    suspend fun getParallels(@Path("uuid") drugUuid: String): Response<ParallelsModel>

    /**
     * The answer is a bare JSON array of packagings rather than a wrapper object.
     */
    @GET("v6/drugs/{uuid}/packagings")
    suspend fun getPackagings(@Path("uuid") drugUuid: String): Response<List<PackagingsModel>>

    /**
     * Fetches the drug's basic info together with its SmPC data in one model.
     */
    @GET("v6/drugs/{uuid}/basic-info")
    suspend fun getBasicDrugInfoAndSmpc(@Path("uuid") drugUuid: String): Response<BasicDrugInfoAndSmpcModel>

    /**
     * Both path segments are filled, so drug x and chapter y give v6/drugs/x/smpc/y.
     */
    @GET("v6/drugs/{uuid}/smpc/{chapter}")
    suspend fun getSmcpChapter(
        @Path("uuid") drugId: String,
        @Path("chapter") chapterId: String,
    ): Response<SmcpChaptersModel>

    /**
     * Same pattern as getSmcpChapter, with a category id as the second segment.
     */
    @GET("v6/drugs/{uuid}/smpc-extractions/{category}")
    suspend fun getSmcpExtractions(
        @Path("uuid") drugId: String,
        @Path("category") categoryId: String,
    ): Response<SmcpExtractionsModel>

    /**
     * The token is nullable, and Retrofit leaves out a null header, so this check can be sent
     * without a signed-in user. last_db carries lastDbName as given.
     */
    @GET("v6/db-hotfixes")
    fun getDbHotfix(
        @Query("last_db") lastDbName: String,
        @Header("x-access-token") accessToken: String?,
    ): Observable<HotfixResponse>

    // Interactions

    @GET("v6/interactions")
    suspend fun getInteractions(
        @Header("x-access-token") accessToken: String,
        @Query("drugs") drugIds: List<String>,
        @Query("ingredients") ingredientIds: List<String>,
    ): Response<Interactions>

    /**
     * A null filter or sort is dropped from the URL. The request then carries only the parameters
     * that were set.
     */
    @GET("v6/interactions/{ixId}/resolver-drugs")
    suspend fun getInteractionResolverDrugs(
        @Header("x-access-token") accessToken: String,
        @Path("ixId") ixId: String,
        @Query("filter") filter: String?,
        @Query("sort") sort: String?,
    ): Response<List<InteractionResolverDrug>>

    /**
     * A null created_id or created_table is omitted. drugs and ingredients repeat once per entry,
     * and an empty list adds no parameter at all.
     */
    @GET("v6/interactions/suggestions")
    suspend fun getInteractionsSuggestions(
        @Query("created_id") createdId: String?,
        @Query("created_table") createdTable: String?,
        @Query("drugs") drugs: List<String>,
        @Query("ingredients") ingredients: List<String>,
        @Header("x-access-token") locale: String,
    ): Response<InteractionAlternatives>

    /**
     * Takes the same parameters as the suggestions call but answers with Interactions, the same
     * type as getInteractions.
     */
    @GET("v6/interactions/single")
    suspend fun getInteractionsSingle(
        @Query("created_id") createdId: String?,
        @Query("created_table") createdTable: String?,
        @Query("drugs") drugs: List<String>,
        @Query("ingredients") ingredients: List<String>,
        @Header("x-access-token") locale: String,
    ): Response<Interactions>

    /**
     * Fetches the legend that the interactions screens use. Its only argument goes in the
     * x-access-token header.
     */
    @GET("v6/interactions/classifications")
    suspend fun getInteractionsClassifications(
        @Header("x-access-token") locale: String,
    ): Response<InteractionLegend>

    /**
     * The resolver counterpart of the classifications legend, fetched the same way.
     */
    @GET("v6/interactions/classifications/resolver")
    suspend fun getInteractionsClassificationsResolver(
        @Header("x-access-token") locale: String,
    ): Response<InteractionResolverLegend>

    /**
     * A POST whose criteria travel as the JSON body InteractionDrugBody. The answer is a single
     * InteractionDrug.
     */
    @POST("v6/interactions/drug")
    suspend fun getInteractionDrug(@Body body: InteractionDrugBody): Response<InteractionDrug>

    /**
     * Booleans are written as true or false, for example
     * ...&enforce_search_result=true&enforce_search_result_count=false&page=2. Here locale travels
     * as a query parameter, not a header.
     */
    @GET("v6/interactions/search")
    suspend fun getInteractionsSearch(
        @Query("query") query: String,
        @Query("locale") locale: String,
        @Query("enforce_search_result") enforceSearchResult: Boolean,
        @Query("enforce_search_result_count") enforceSearchResultCount: Boolean,
        @Query("page") page: Int,
    ): Response<InteractionSearchResult>

    /**
     * The article id fills the path, and the token header is required.
     */
    @GET("v6/interactions/articles/{articleId}")
    suspend fun getInteractionsArticle(
        @Path("articleId") articleId: String,
        @Header("x-access-token") accessToken: String,
    ): Response<InteractionArticle>

    // Content

    @GET("v6/cme/courses/{courseId}")
    suspend fun getCourse(
        @Header("x-access-token") accessToken: String?,
        @Path("courseId") courseId: String,
        @Query("language") language: String?,
    ): Response<Cme>

    /**
     * Both arguments are nullable, and each is dropped from the request when null, so the list can
     * be fetched without a token or a language.
     */
    @GET("v6/cme/courses")
    suspend fun getCourses(
        @Header("x-access-token") accessToken: String?,
        @Query("language") language: String?,
    ): Response<List<Cme>>

    /**
     * Sends the saved ETag as If-None-Match. Under HTTP rules the server may answer 304 with no
     * body, which Retrofit reports as a non-successful Response. A null eTag omits the header and
     * asks for the full list.
     */
    @GET("v6/news")
    suspend fun getNews(
        @Header("If-None-Match") eTag: String?,
        @Header("x-access-token") accessToken: String?,
    ): Response<List<NewsItem>>

    /**
     * A conditional request like getNews. ToolRepositoryImpl.updateTools keeps its stored tools
     * when the answer is not successful or has no body.
     */
    @GET("v6/tools")
    suspend fun getTools(
        @Header("If-None-Match") eTag: String?,
        @Header("x-access-token") accessToken: String?,
    ): Response<List<Tool>>

    /**
     * Requires a token and returns a single Promotion.
     */
    @GET("v6/promotions/countdown")
    suspend fun getPromotionCountdown(@Header("x-access-token") accessToken: String): Response<Promotion>

    /**
     * optionId fills the path. The answer is parsed into the nested IntroQuestionnaire declared
     * below.
     */
    @GET("v6/intro-questionnaire/{optionId}")
    suspend fun getIntroQuestionnaire(
        @Path("optionId") optionId: String,
        @Header("x-access-token") accessToken: String?,
    ): Response<IntroQuestionnaire>

    /**
     * Returns a Call, so nothing is sent until the caller runs execute or enqueue, and each Call
     * can run only once. A null header or placement is omitted.
     */
    @GET("v6/ads")
    fun getAds(
        @Header("If-None-Match") eTag: String?,
        @Header("x-access-token") accessToken: String?,
        @Query("placement") placement: String?,
    ): Call<List<Ad>>





    /** The online intro questionnaire ("how did you hear about us"). */
    data class IntroQuestionnaire(
        val id: String?,
        val title: String?,
        val proceedButtonTitle: String?,
        val skipButtonTitle: String?,
        val answers: List<Answer>?,
    ) {
        // Each answer option has display text, an icon and an analytics label, and may carry an
        // optional link.
        data class Answer(
            val icon: String,
            val text: String,
            val analyticsTitle: String,
            val link: String?,
        )
    }
}
