/*
 * Represents a package within a module. The stored fqName is returned by e, visitors are
 * dispatched through their a method, and the parent from b_5 is cast to a0_2.
 */
package nj

import jk.c_2
import kj.a0_2
import kj.d0_2
import kj.l_2
import kj.r0_2
import lj.h_2

abstract class i0_2(
    module: a0_2,
    fqName: c_2,
) : q_2(module, h_2.a_2.a, fqName.g(), r0_2.a),
    d0_2 {

    private val e: c_2 = fqName

    private val f = "package $fqName of $module"

    final override fun <R, D> L(visitor: l_2<R, D>, data: D): R =
        visitor.a(this, data)

    final override fun b_5(): a0_2 = super.b_5() as a0_2

    final override fun e(): c_2 = e

    override fun j(): r0_2 = r0_2.a

    override fun toString(): String = f
}
