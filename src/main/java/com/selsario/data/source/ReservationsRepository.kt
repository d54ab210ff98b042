/*
 * Serves reservations as paged data and sends reserve and cancel requests through
 * RestaurantsService. The Factory holds the authenticator and the service. It builds a fresh
 * repository each time the paging library asks for a DataSource and publishes that repository
 * through its source field. Every remote call runs inside authenticator.withTokens, which supplies
 * the two tokens passed with the request.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.NewReservation
import com.selsario.data.Reservation
import com.selsario.data.ReservationId
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.NewReservationApi
import com.selsario.data.source.remote.data.ReservationApi
import com.selsario.data.source.remote.data.ReservationIdApi
import com.selsario.data.source.remote.service.RestaurantsService
import com.selsario.data.source.remote.wrapper.RemoteActionWrapper
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.extensions.postValue
import kotlinx.coroutines.Job

class ReservationsRepository(
    private val authenticator: Authenticator,
    val restaurantsService: RestaurantsService,
    isAutomaticAction: Boolean = true
) : PagedRepository<Reservation>(isAutomaticAction) {

    /**
     * A single Factory outlives the repositories it creates, so the reserve and cancel actions sit
     * here rather than in any one page list.
     */
    class Factory(
        private val authenticator: Authenticator,
        val restaurantsService: RestaurantsService
    ) : PagedRepository.Factory<Reservation>() {

        /**
         * This action is built once per Factory and shared by every reserve call; each
         * NewReservation is wrapped in a NewReservationApi before it reaches the service.
         */
        private val reserveAction =
            RemoteActionWrapper<NewReservation, NewReservationApi>(
                onSave = { authenticator.withTokens { at, st ->
                    restaurantsService.reserve(
                        it,
                        at,
                        st
                    )
                } },
                mapRequest = { NewReservationApi(it) }
            )

        private val cancelAction =
            RemoteActionWrapper<ReservationId, ReservationIdApi>(
                onSave = { authenticator.withTokens { at, st ->
                    restaurantsService.cancel(
                        it,
                        at,
                        st
                    )
                } },
                mapRequest = { ReservationIdApi(it) }
            )

        /**
         * The paging library calls create again after invalidation, so each call returns a new
         * repository that carries over the Factory's isAutomaticAction.
         */
        override fun create(): DataSource<Int, Reservation> {
            val result =
                ReservationsRepository(
                    authenticator,
                    restaurantsService,
                    isAutomaticAction
                )
            // Posting the new instance lets observers of source reach the repository that
            // currently backs the list.
            source.postValue(result)
            return result
        }

        fun reserve(
            reservation: NewReservation,
            onSuccess: () -> Unit,
            onError: (String) -> Unit
        ): Job = reserveAction.perform(reservation, onSuccess, onError)

        /**
         * Only the reservation's id is sent, wrapped first as a ReservationId and then as a
         * ReservationIdApi.
         */
        fun cancel(
            reservation: Reservation,
            onSuccess: () -> Unit,
            onError: (String) -> Unit
        ): Job = cancelAction.perform(ReservationId(reservation.id), onSuccess, onError)
    }

    /**
     * This wrapper fetches by start offset and page size, converts each ReservationApi with
     * convert, and identifies items by their id.
     */
    private val source: RemotePagedListSourceWrapper<Reservation, ReservationApi> =
        RemotePagedListSourceWrapper(
            onFetch = { start, size ->
                authenticator.withTokens { at, st ->
                    restaurantsService.reservations(start, size, at, st)
                }
            },
            mapItem = { it.convert() },
            itemId = { it.id }
        )

    override fun onFetch(
        start: Int,
        limit: Int,
        onSuccess: (List<Reservation>) -> Unit,
        onError: (String) -> Unit,
        forceNetwork: Boolean
    ) {
        // Each page request goes to the wrapper with the same start and limit.
        source.fetch(start, limit, onSuccess, onError)
    }
}
