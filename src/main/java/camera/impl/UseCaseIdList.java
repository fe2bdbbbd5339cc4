/*
 * Records the config id of each use case in the set's iteration order, then compares as a value.
 * Two lists are equal only when their ids match in the same order.
 */
package camera.impl;

import base.UseCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class UseCaseIdList {
  public final ArrayList useCaseIds = new ArrayList();
  

  public UseCaseIdList(LinkedHashSet useCases) {
    Iterator it = useCases.iterator();
    while (it.hasNext()) {
      UseCase useCase = (UseCase)it.next();
      useCaseIds.add(useCase.getConfig().getId());
    }
  }
  
  @Override
  public final boolean equals(Object o) {
    if ((o instanceof UseCaseIdList)) {
      return useCaseIds.equals(((UseCaseIdList)o).useCaseIds);
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    // Equal lists have equal id-list hashes, so scaling by 53 stays consistent with equals.
    return 53 * useCaseIds.hashCode();
  }
}
