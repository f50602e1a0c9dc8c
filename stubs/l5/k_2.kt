// Stand-in for the Maps SDK's IBitmapDescriptorFactoryDelegate under its machine name.
package l5

interface k_2 : android.os.IInterface
