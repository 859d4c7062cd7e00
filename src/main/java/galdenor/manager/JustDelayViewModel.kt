package galdenor.manager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class JustDelayViewModel: ViewModel() {
    // Blocks for 3 seconds, then reports ready
    val isReady:Boolean get() = viewModelScope.run {
        // Each read repeats the wait, and it is false only if the wait throws.
        runCatching {
            runBlocking {
                delay(3000)
            }
            true
        }.isSuccess
    }
}
