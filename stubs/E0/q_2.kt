// Stand-in for a Compose UI platform class under its machine name that the fire danger scaffold (app.obdevan.screen.ObdeVanMapContent) takes; no member of it is called.
package E0

class q_2
