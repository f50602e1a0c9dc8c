/*
 * Runs one of several unrelated bodies, picked by caseId, against a single target object. Each
 * branch first casts target to the type it needs, so a mismatched target throws ClassCastException
 * when invoke runs. No state is kept between calls: every result is computed fresh from whatever
 * target holds at that moment. Any caseId from 0 to 28 selects its own branch, and every other
 * value, negatives included, falls to the final branch.
 */
package app.navigation2

import androidx.navigation.NavController

import T.A0
import T.I0_2
import T.f0_2
import T.r0_2

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import d7.d0_2
import d7.i0_2
import d7.p0_2

import java.util.ArrayList

import k9.b0_2
import k9.e0_2

import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function0
import kotlin.reflect.KType

class LambdaDispatcher(
	private val target: Any?,
	private val caseId: Int,
) : Function0<Any?> {
	/**
	 * The Long is ignored; this always selects case 7, which reads c from brushSpec once it is
	 * cast to m0.n_2.
	 */
	constructor(brushSpec: m0.m_2, unused: Long) : this(brushSpec, 7)

	override fun invoke(): Any? {
		return when (caseId) {
			// Returns a new GraphInflater on every call.
			0 -> {
				target as NavController
				GraphInflater()
			}
			1 -> {
				// Throws ClassCastException if p is not a View, because the manager comes from
				// that view's context.
				val editorSource = target as y6.f_2
				(editorSource.p as View).context.getSystemService("input_method") as InputMethodManager
			}
			2 -> {
				val inputService = target as S0.C_2
				// The false argument builds the connection in the non-full-editor mode of the
				// platform class.
				BaseInputConnection(inputService.a_3, false)
			}
			3 -> {
				val context = target as Context
				d5.a_2.u(context)
			}
			4 -> {
				val changes = target as r0_2
				val n = changes.a.size
				// Sized from the entry count before the loop adds anything.
				val map = s.G_2(n)
				val entries = changes.a
				// Groups entries by key; a second value under the same key turns the slot into a list
				for (i in 0 until entries.size) {
					val versionedValue = entries[i] as T.V_2
					// When b is null the key is a alone, otherwise a U_2 of a and b, so entries
					// sharing a but differing in b form separate groups.
					val key: Any =
						when (versionedValue.b) {
							null -> versionedValue.a
							else -> T.U_2(versionedValue.a, versionedValue.b)
						}
					// A negative index means the key is absent, and its bitwise inverse is the
					// slot to fill; for example, -4 inverts to 3.
					val index = map.e(key)
					val isNew = index < 0
					val existing =
						when (isNew) {
							false -> map.c[index]
							true -> null
						}
					// For three entries with one key, the first is stored alone, the second is
					// combined with it by y8.b_2.i, and the third is appended only if that
					// combination produced a MutableList.
					val value2 =
						when (existing) {
							null -> versionedValue
							is MutableList<*> -> (existing as MutableList<Any?>).also { it.add(versionedValue) }
							else -> y8.b_2.i(existing, versionedValue)
						}
					when (isNew) {
						true -> {
							val valueIndex = index.inv()
							map.b[valueIndex] = key
							map.c[valueIndex] = value2
						}
						else -> map.c[index] = value2
					}
				}
				f0_2(map)
			}
			5 -> {
				val recomposer = target as I0_2
				val invocations =
					synchronized(recomposer.b) {
						val awaiter = recomposer.t()
						if ((recomposer.r.value as A0) <= A0.ShuttingDown) throw V8.N.a("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
						awaiter
					}
				invocations?.resume(Unit)
				Unit
			}
			6 -> {
				val owner = target as A1.h_2
				T6.n_2(owner)
			}
			7 -> {
				val brushSpec = target as m0.m_2
				(brushSpec as m0.n_2).c
			}
			8 -> {
				val anchor = target as W0.b_2
				var result: Any? = null
				// Packed value whose two halves are both NaN
				if ((anchor.c.value as l0.f_2).a_3 != 9205357640488583168L) {
					val center = anchor.c
					// result stays null unless the center is set and e reports false for its
					// packed value.
					if (!l0.f_2.e((center.value as l0.f_2).a_3)) {
						result = anchor.a.c
					}
				}
				result
			}
			9 -> {
				val lazyValue = target as c0.b_2
				// Throws IllegalArgumentException with this message while r is still null.
				val value = requireNotNull(lazyValue.r) { "Value should be initialized" }
				lazyValue.o.b(lazyValue, value)
			}
			10 -> {
				val popup = target as c1.t_2
				// True only when h yields a popup whose v() is true and a content size has been
				// recorded.
				c1.t_2.h(popup)?.takeIf { it.v() } != null && popup.popupContentSize != null
			}
			11 -> {
				// The whole pass repeats for as long as d0.x_2.a returns true after it.
				do {
					val observer = target as d0.x_2
					synchronized(observer.f) {
						// Flag c blocks a nested pass on the same observer; the finally clause
						// clears it even when a callback throws.
						if (!observer.c) {
							observer.c = true
							try {
								val scopeMaps = observer.f
								val size = scopeMaps.q
								if (size > 0) {
									val content = scopeMaps.o
									var i = 0
									do {
										val scopeMap = content[i] as d0.w_2
										val invalidated = scopeMap.g
										val elements = invalidated.b
										val metadata = invalidated.a
										// The last metadata word is not scanned as a group, so an
										// array shorter than two words skips the scan entirely.
										val lastIndex = metadata.size - 2
										if (lastIndex >= 0) {
											var groupIndex = 0
											// Each metadata byte below 0x80 marks an occupied slot of the set
											while (true) {
												var slot = metadata[groupIndex]
												if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
													// For every group before lastIndex the shifted value
													// is 0, giving 8 slots; at groupIndex == lastIndex
													// it is 0.inv() ushr 31 = 1, giving 7.
													val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
													for (j in 0 until slotCount) {
														if ((slot and 0xffL) < 128L) {
															// Element position is the group times eight plus the
															// byte offset; for example, group 2 and byte 3 give
															// index 19.
															scopeMap.a.invoke(elements[(groupIndex shl 3) + j])
														}
														slot = slot shr 8
													}
													if (slotCount != 8) {
														break
													}
												}
												if (groupIndex == lastIndex) {
													break
												}
												groupIndex++
											}
										}
										// Called once per scope map after its set has been walked,
										// even when nothing was visited.
										invalidated.e()
									} while (++i < size)
								}
							} finally {
								observer.c = false
							}
						}
					}
				} while (d0.x_2.a(target as d0.x_2))
				Unit
			}
			12 -> {
				// Cases 12 to 16 only forward to the target's own invoke and return its result.
				val source = target as d7.k_2
				source.invoke()
			}
			13 -> {
				val source = target as K3.a_2
				source.invoke()
			}
			14 -> {
				val source = target as d0_2
				source.invoke()
			}
			15 -> {
				val source = target as i0_2
				source.invoke()
			}
			16 -> {
				val source = target as p0_2
				source.invoke()
			}
			17 -> {
				val serializer = target as g9.e_2
				// Builds a descriptor named for polymorphic serialization, with no type parameters
				// and a builder lambda bound to this serializer, then wraps it together with
				// serializer.a.
				i9.b_2(
					q2.p.z(
						"kotlinx.serialization.Polymorphic",
						i9.c_2.b,
						arrayOf<i9.g_2>(),
						T.G_2(serializer, 10),
					),
					serializer.a,
				)
			}
			18 -> {
				val typeArguments = target as ArrayList<*>
				(typeArguments.get(0) as KType).f()
			}
			19 -> {
				val descriptor = target as i9.h_2
				e0_2.e(descriptor, descriptor.k)
			}
			20 -> {
				val node = target as j0.b_2
				// Creates the holder once and stores it on the node, so later calls reuse it.
				var holder = node.D
				if (holder == null) {
					holder = j0.i_2()
					node.D = holder
				}
				if (holder.c == null) {
					// holder.c() runs before the graphics context is assigned, and this happens
					// only while c is still null.
					val graphicsContext = (D0.o_2.g(node) as E0.z_2).graphicsContext
					holder.c()
					holder.c = graphicsContext
				}
				holder
			}
			21 -> {
				val unitSerializer = target as b0_2
				q2.p.z(
					"kotlin.Unit",
					i9.m_2.c,
					arrayOf<i9.g_2>(),
					T.G_2(unitSerializer, 14),
				)
			}
			22 -> {
				val pager = target as r0.K_2
				val index = pager.k
				// Advances h by one only when k equals its current value; with k = 3 and f() = 3
				// it becomes 4, while k = 2 leaves it unchanged.
				if (index == pager.h.f()) {
					pager.h.g(pager.h.f() + 1)
				}
				Unit
			}
			23 -> {
				val source = target as Array<Y8.h_2>
				// Only the length of source is used; every slot of the returned array is null.
				arrayOfNulls<u2.c_2>(source.size)
			}
			24 -> {
				val hSelf = target as u9.h_2
				// Yields null when k is null; otherwise it returns the link pairs together with a
				// map from each element index to its assigned column.
				hSelf.k?.let { list ->
					val descendants = u9.y_2.d(list, hSelf.g())
					val descriptor = hSelf.d.a
					val stateList = hSelf.l.value as List<*>
					val descendantInfo = arrayOfNulls<u9.w_2>(descriptor.e())
					val graphInfo = ArrayList<u9.w_2>()
					for (d2 in descendants.asSequence().filter(u9.v_2.r as (Any?) -> Boolean)) {
						val jd2 = d2 as u9.w_2
						u9.y_2.c(descendantInfo, jd2)
						graphInfo.add(jd2)
					}
					// Each index not covered by a filtered descendant gets a placeholder w_2, so
					// every index ends up with exactly one entry.
					for (i in descendantInfo.indices) {
						if (descendantInfo[i] == null) {
							descendantInfo[i] = u9.w_2(i).also { graphInfo.add(it) }
						}
					}
					val attrColumns = ArrayList<Any?>()
					val dataColumns = ArrayList<Any?>()
					for (c in graphInfo) {
						val cc = c as u9.w_2
						if ((stateList[cc.a] as u9.k_2).h() == s9.o_2.Attribute) {
							attrColumns.add(cc)
						} else {
							dataColumns.add(cc)
						}
					}
					// Both arrays start at -1; rowFor is filled by position and columnFor by
					// element index as elements are placed.
					val rowFor = IntArray(descriptor.e()) { -1 }
					val columnFor = IntArray(descriptor.e()) { -1 }
					val pairs = ArrayList<u9.t_2>()
					// Shared across both passes, so attribute columns always take lower positions
					// than data columns.
					var index = 0
					for (columns in arrayOf<List<Any?>>(attrColumns, dataColumns)) {
						val roots = ArrayList<Any?>()
						val chain = ArrayList<Any?>()
						val other = ArrayList<Any?>()
						for (bLoop in columns) {
							// Only ordinals 0 to 2 are bucketed; any other ordinal is dropped from
							// placement.
							when ((bLoop as u9.w_2).d.ordinal) {
								0 -> roots.add(bLoop)
								1 -> chain.add(bLoop)
								2 -> other.add(bLoop)
								else -> {
								}
							}
						}
						for (root in roots) {
							// -2 marks the missing end of a link: roots get it as their target,
							// and ordinal-2 elements get it as their source.
							pairs.add(u9.t_2((root as u9.w_2).a, -2))
						}
						for (leaf in other) {
							pairs.add(u9.t_2(-2, (leaf as u9.w_2).a))
						}
						for (colloop in arrayOf<List<Any?>>(roots, chain, other)) {
							var remaining = y8.f_2.P(colloop as Collection<*>) as ArrayList<Any?>
							// Repeatedly takes the element with the lowest priority; an element with an unplaced dependency ranks last
							while (remaining.isNotEmpty()) {
								val currentIdx = run {
									var subkey: Int
									when {
										remaining.isEmpty() -> subkey = -1
										remaining.size == 1 -> subkey = 0
										else -> {
											var bestIdx = 0
											// Priority is the element's own index, or
											// descriptor.e() if any of its b entries has no column
											// yet; for example, with e() = 8, w5 with placed
											// dependencies ranks 5 and beats w2 with an unplaced
											// one, which ranks 8.
											var bestPr =
												when {
													(remaining.get(0) as u9.w_2).let { ss ->
														ss.b.any { columnFor[(it as u9.w_2).a] < 0 }
													} -> descriptor.e()
													else -> (remaining.get(0) as u9.w_2).a
												}
											var i = 1
											while (i < remaining.size) {
												val sourcePr =
													when {
														(remaining.get(i) as u9.w_2).let { ss ->
															ss.b.any { columnFor[(it as u9.w_2).a] < 0 }
														} -> descriptor.e()
														else -> (remaining.get(i) as u9.w_2).a
													}
												// The strict comparison keeps the earliest element
												// when priorities tie.
												if (bestPr.compareTo(sourcePr) > 0) {
													bestPr = sourcePr
													bestIdx = i
												}
												i++
											}
											subkey = bestIdx
										}
									}
									subkey
								}
								val currentElement = remaining.removeAt(currentIdx) as u9.w_2
								rowFor[index] = currentElement.a
								columnFor[currentElement.a] = index
								index++
								for (it in currentElement.c) {
									// A link pair is recorded only when the child belongs to the
									// same bucket.
									if (colloop.contains(it)) {
										pairs.add(u9.t_2(currentElement.a, (it as u9.w_2).a))
									}
									if (!remaining.contains(it)) {
										remaining.add(it)
									}
								}
							}
						}
					}
					Pair(pairs, columnFor)
				}
			}
			25 -> {
				val descriptors = u9.n_2.m
				val nSelf = target as u9.n_2
				// True when d.a matches the shared descriptor list under n, or else when o().m()
				// holds.
				kotlin.collections.c_2.n(nSelf.d.a, descriptors) || nSelf.o().m()
			}
			26 -> {
				val job = target as V8.J_2
				v.o0_2.h(job.a())
			}
			27 -> {
				val animation = target as v.f0_2
				// Falls back to 0 when t is null.
				animation.u = animation.t?.let { (it.l.value as Number).toLong() } ?: 0L
				Unit
			}
			28 -> {
				val clickable = target as w.j_2
				clickable.I()
				true
			}
			else -> {
				val clickable = target as app.ui.H_2
				clickable.W?.invoke()
				true
			}
		}
	}

}
