/*
 * Holds the two integer navigation arguments of the people details screen in a boxed map filled by
 * fromBundle. It gives value semantics through equals, hashCode and toString, all of which read
 * through the getters.
 */
package app.people;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

      /**
       * Navigation arguments of the people details screen.
       *
       * @property populationEntryId {@code Int} entry, details to show
       * @property parentPopulation {@code Int} parent_population, parent group for current details
       */
      public class PeopleDetailsFragmentArgs {
          /**
           * Keys are the argument names; values are boxed Integers, unboxed by the getters.
           */
          @NonNull
          public final HashMap values = new HashMap();

          @NonNull
          @SuppressWarnings("unchecked")
          public static PeopleDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
              PeopleDetailsFragmentArgs peopleDetailsFragmentArgs = new PeopleDetailsFragmentArgs();
              bundle.setClassLoader(PeopleDetailsFragmentArgs.class.getClassLoader());
              // Both arguments are required: a bundle missing either key throws
              // IllegalArgumentException instead of yielding partial arguments, so callers must
              // put both, as the click listeners do.
              if (bundle.containsKey("populationEntryId")) {
                  peopleDetailsFragmentArgs.values.put("populationEntryId", bundle.getInt("populationEntryId"));
              } else {
                  throw new IllegalArgumentException("Required argument \"populationEntryId\" is missing and does not have an android:defaultValue");
              }
              if (bundle.containsKey("parentPopulation")) {
                  peopleDetailsFragmentArgs.values.put("parentPopulation", bundle.getInt("parentPopulation"));
              } else {
                  throw new IllegalArgumentException("Required argument \"parentPopulation\" is missing and does not have an android:defaultValue");
              }
              return peopleDetailsFragmentArgs;
          }

          public int getParentPopulation() {
              // The cast unboxes the stored Integer; on an instance not built by fromBundle the
              // key is absent, and unboxing null throws NullPointerException.
              return (int) values.get("parentPopulation");
          }

          public int getPopulationEntryId() {
              return (int) values.get("populationEntryId");
          }

          @Override
          public boolean equals(@Nullable Object object) {
              if (this == object) {
                  return true;
              }
              // Classes must match exactly, so a subclass instance never equals this one.
              if (object != null && PeopleDetailsFragmentArgs.class == object.getClass()) {
                  PeopleDetailsFragmentArgs peopleDetailsFragmentArgs = (PeopleDetailsFragmentArgs) object;
                  if (values.containsKey("populationEntryId") != peopleDetailsFragmentArgs.values.containsKey("populationEntryId")) {
                      return false;
                  }
                  if (getPopulationEntryId() != peopleDetailsFragmentArgs.getPopulationEntryId()) {
                      return false;
                  }
                  if (values.containsKey("parentPopulation") != peopleDetailsFragmentArgs.values.containsKey("parentPopulation")) {
                      return false;
                  }
                  return getParentPopulation() == peopleDetailsFragmentArgs.getParentPopulation();
              }
              return false;
          }

          @Override
          public int hashCode() {
              // Example: populationEntryId 12 and parentPopulation 7 give (12 + 31) * 31 + 7 =
              // 1340; int arithmetic wraps on overflow, for instance with a parent of
              // Integer.MIN_VALUE.
              return getParentPopulation() + (getPopulationEntryId() + 31) * 31;
          }

          @Override
          public String toString() {
              return "PeopleDetailsFragmentArgs{populationEntryId=" + getPopulationEntryId() + ", parentPopulation=" + getParentPopulation() + "}";
          }
      }
