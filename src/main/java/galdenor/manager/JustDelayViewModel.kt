package galdenor.manager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JustDelayViewModel: ViewModel() {
    // Reports ready 3 seconds after the model is made; a read never waits
    var isReady:Boolean = false
        private set

    init {
        viewModelScope.launch {
            delay(3000)
            isReady = true
        }
    }
}
