package com.fenritra.drugs.interactions

import android.os.Looper
import androidx.room.Room
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.utils.AnalyticsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/**
 * J18: the resolver finds safer alternatives for one drug of an interaction and the confirmation replaces it
 * on the checker's list (use cases and view model as the app's Hilt module builds them).
 */
@RunWith(RobolectricTestRunner::class)
class InteractionResolverTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    private val database = Room.inMemoryDatabaseBuilder(backend.context, InteractionsDrugsDatabase::class.java).build()
    private val online = InteractionsOnlineDataSource(backend.fenritraApi)
    private val repository = InteractionsRepositoryImpl(
        Dispatchers.IO,
        backend.context,
        AnalyticsUtil(backend.context),
        online,
        InteractionsLocalDataSource(Dispatchers.IO, database.interactionsDrugsDao()),
    )

    @After
    fun stop() {
        database.close()
        server.close()
    }

    @Test
    fun replacesIbuprofenByASaferParacetamolDrug() = runBlocking {
        val token = (UserRepositoryImpl(UserDataSource(backend.fenritraApi)).login("pl", AppBackend.PASSWORD, AppBackend.EMAIL)
            as Either.Right<AuthResponse>).value.accessToken
        val save = SaveIxDrugUseCase(repository)
        save(InteractionBase("3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b08", "Warfin 5 mg tabletki", "warfarin", "ix-d-warfin", true))
        save(InteractionBase("3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b03", "Ibuprom 400 mg tabletki drażowane", "ibuprofen", "ix-d-ibuprom", true))
        val interaction = online.getInteractions(token, listOf("ix-d-warfin", "ix-d-ibuprom"), emptyList()).body()!!.interactions.single()
        val ibuprom = listOf(interaction.interactionItem1, interaction.interactionItem2).single { it.ixId == "ix-d-ibuprom" }

        val found = GetInteractionResolverSuggestionsUseCase(repository, Dispatchers.IO)(
            GetInteractionResolverSuggestionsUseCase.Params("ix-d-ibuprom", null, listOf("ix-d-warfin", "ix-d-ibuprom"), emptyList(), token),
        )
        val alternatives = (found as UseCaseResult.Success<InteractionAlternatives>).data
        assertEquals("Analgesics", alternatives.atc.name)
        assertEquals(listOf("Apap 500 mg tabletki powlekane", "Panadol 500 mg tabletki"), alternatives.suggestions.map { it.name })
        val apap = alternatives.suggestions.first().toInteractionCommon()
        assertEquals(listOf("C"), apap.interactions.map { it.classification.severityLevel.id })

        val selectedDrug = GetSelectedDrugUseCase().also { it(apap) }
        val confirm = InteractionConfirmViewModel(
            Dispatchers.IO,
            GetSelectedInteractionUseCase().also { it(interaction) },
            GetSelectedInteractionItemUseCase().also { it(ibuprom) },
            selectedDrug,
            GetSelectedSuggestionUseCase(),
            GetResolverSearchSavedResultsFlowUseCase(),
            RemoveDrugByIxIdUseCase(repository),
            save,
        )
        confirm.confirmReplace()
        val until = System.currentTimeMillis() + 10_000
        while ((repository.isIxIdSaved("ix-d-ibuprom") || repository.getSavedDrugs().size < 2) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(setOf("Warfin 5 mg tabletki", "Apap 500 mg tabletki powlekane"), repository.getSavedDrugs().map { it.title }.toSet())
    }
}
