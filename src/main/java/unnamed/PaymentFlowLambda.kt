/*
 * Extension functions on PaymentViewModel that load payment products, refresh membership status,
 * collect controller updates and run a refresh cycle. loadProducts, refreshSubscriptionStatus and
 * refresh change _uiState only through update, each writing a modified copy of the current state.
 * refresh clears its own loading flag and then starts loadProducts in viewModelScope, which sets
 * the flag again.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun PaymentViewModel.loadProducts() {
        _uiState.update {
            it.copy(isLoading = true)
        }

        // On ApiError only the loading flag and error message change, so earlier products and
        // selection stay in place.
        when (val result = paymentRepository.fetchPaymentProducts()) {
            is ApiError -> {
                _uiState.update { it.copy(isLoading = false, error = result.message) }
            }
            is ApiSuccess -> {
                // Sorted ascending by priceCny, so the lastOrNull fallback picks the most
                // expensive product, and an empty list leaves the selection null.
                val list = result.data.products.map { dto ->
                    PaymentProductItem(
                        productId = dto.product_id,
                        credits = dto.credits,
                        priceCny = dto.price_cny,
                        popular = dto.is_popular,
                        description = dto.description,
                    )
                }.sortedBy { it.priceCny }
                _uiState.update {
                    // Prefer the popular product as the default selection
                    val selected = list.firstOrNull { it.popular }?.productId
                        ?: list.lastOrNull()?.productId
                    it.copy(
                        isLoading = false,
                        products = list,
                        selectedProductId = selected,
                        error = null,
                    )
                }
            }
        }
    }

internal suspend fun PaymentViewModel.refreshSubscriptionStatus() {
        // Errors are ignored, leaving the earlier isMember and subscriptionExpiresAt values
        // unchanged.
        when (val statusResult = paymentRepository.getSubscriptionStatus()) {
            is ApiError -> {}
            is ApiSuccess -> {
                val status = statusResult.data
                _uiState.update { state ->
                    state.copy(
                        isMember = status.isMember,
                        subscriptionExpiresAt = status.expiresAt,
                    )
                }
            }
        }
    }

internal suspend fun PaymentViewModel.collectControllerUpdates() = collectAll(controller.updates)

internal suspend fun PaymentViewModel.recollectControllerUpdates() = collectAll(controller.updates)

internal suspend fun PaymentViewModel.refresh() {
        _uiState.update {
            it.copy(isLoading = true)
        }
        // Fixed 800 ms pause during which isLoading stays true.
        delay(800L)
        _uiState.update {
            it.copy(isLoading = false)
        }
        onRefreshFinished()
        // Launched, not awaited, so refresh returns before the products reload.
        viewModelScope.launch { loadProducts() }
    }
