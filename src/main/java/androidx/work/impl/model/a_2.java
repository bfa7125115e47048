/*
 * Declares three ways to read the WorkInfoPojo list for a j_2 query: a direct List, a Flow, or
 * LiveData.
 */
package androidx.work.impl.model;

import Q2.j_2;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface a_2 {
    List<WorkSpec.WorkInfoPojo> getWorkInfoPojos(j_2 workQuery);

    Flow<List<WorkSpec.WorkInfoPojo>> getWorkInfoPojosFlow(j_2 workQuery);

    LiveData<List<WorkSpec.WorkInfoPojo>> getWorkInfoPojosLiveData(j_2 workQuery);
}
