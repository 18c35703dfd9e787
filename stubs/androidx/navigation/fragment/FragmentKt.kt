// Stand-in for navigation-fragment-ktx's Fragment.findNavController() extension (that artifact is not on the class path).
@file:JvmName("FragmentKt")
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
