// Stand-in for androidx.activity's ComponentActivity.NonConfigurationInstances: the retained ViewModelStore.
package app.callbacks;

import androidx.lifecycle.ViewModelStore;

public class m_2 {
    public ViewModelStore a;
}
