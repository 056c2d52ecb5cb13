/*
 * A Bukkit plugin that lets players tag the elytra in their hand with named particle effects,
 * stored as dark-purple lore lines, and spawns those particles around gliding wearers. The
 * /elytraeffect command adds or clears effect lines and toggles a per-player opt-out list kept in
 * config under disabledPlayers. When a glide toggles, a repeating task reads the chestplate lore
 * and maps each line through getEffect. It emits particles for every online player not in the
 * opt-out list, and stops once the wearer lands or goes offline. Messages, particle count and task
 * period are read from the config once, when the plugin object is created.
 */
package Main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import net.minecraft.server.v1_11_R1.EnumParticle;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main_2 extends JavaPlugin implements Listener {

	Logger log;
	PluginDescriptionFile pdfFile = getDescription();


	/**
	 * UUID strings of opted-out players, filled by loadConfig and written back to config after
	 * each off or on change; checked both for the wearer and for each viewer.
	 */
	List disabled;
	
	FileConfiguration cfg = getConfig();
	
	/**
	 * PartikelAnzahl is passed as the last argument to each Particle, and Partikelabstand is the
	 * timer period in ticks between task runs.
	 */
	int PartikelAnzahl = getConfig().getInt("Einstellungen.PartikelAnzahl");
	int Partikelabstand = getConfig().getInt("Einstellungen.Period");
	
	/**
	 * Each message has '&' colour codes translated into Bukkit colour codes, so config text can
	 * use &5 style codes.
	 */
	String Effektliste = ChatColor.translateAlternateColorCodes('&',getConfig().getString("Messages.Effektliste"));
	String KeineElytra = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.KeineElytra"));
	String EffekteClear = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.EffekteClear"));
	String EEAktiviert = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.EEAktiviert"));
	String EEDeaktiviert = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.EEDeaktiviert"));
	String CMDList = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.CMDList"));
	String AddEffect = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.AddEffect"));
	String MaxEffects = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.MaxEffects"));
	
	private HashMap<String, Long> lastShot = new HashMap<String, Long>();
	

	public void onLoad() {
		// The logger is captured at load time so that onEnable and onDisable can log through it.
		log = getLogger();
	}



	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(this, this);

		log.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is enabled!");
		// saveDefaultConfig writes config.yml only when none exists; loadConfig then reads the
		// opt-out list from it.
		saveDefaultConfig();
		
		loadConfig();

	}

	

	public void onDisable() {

		log.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is disabled!");
		
		
	}
	
	public void loadConfig()
	{
		   disabled = cfg.getList("disabledPlayers");
	}


	/**
	 * Only players running /elytraeffect are handled. Each recognised subcommand returns true,
	 * while no arguments or an unknown subcommand fall through to the CMDList message and return
	 * false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	
		if(sender instanceof Player){
			if(cmd.getName().equalsIgnoreCase("elytraeffect")){
				Player player = (Player) sender;
				
				if(args.length > 0){
					
					if(args[0].equalsIgnoreCase("addeffect")){
						if(player.getItemInHand().getType() == Material.ELYTRA){
							// The name is prefixed with DARK_PURPLE because getEffect only matches
							// the prefixed form used in lore; addEffect adds that prefix itself,
							// so it gets the raw name. For example, "addeffect flame" is accepted,
							// but "addeffect flame x" has three arguments and shows Effektliste.
							if(args.length == 2 && getEffect(ChatColor.DARK_PURPLE + args[1]) != null){
									addEffect(player, args[1]);
							} else {
								player.sendMessage(Effektliste);
							}
						} else {
							ActionBar.sendActionBar(player, KeineElytra);
						}
						return true;
					}
					if(args[0].equalsIgnoreCase("clear")){
						
						if(player.getItemInHand().getType() == Material.ELYTRA){
							
							ItemMeta im = player.getItemInHand().getItemMeta();
							
							// Clearing removes every lore line on the elytra, not just effect
							// lines. The changed meta only takes effect once it is set back on the
							// item.
							im.setLore(null);
							
							player.getItemInHand().setItemMeta(im);
							
							ActionBar.sendActionBar(player, EffekteClear);
							
						} else {
							ActionBar.sendActionBar(player, KeineElytra);
						}
						return true;
					}
				
					if(args[0].equalsIgnoreCase("off")){
						
						// Adding the UUID only when absent keeps the list free of duplicates; a
						// repeated off just resends the message without saving.
						if(disabled.contains(player.getUniqueId().toString()) == false){
							
								disabled.add(player.getUniqueId().toString());
								cfg.set("disabledPlayers", disabled);
								saveConfig();
								ActionBar.sendActionBar(player, EEDeaktiviert);
						
						} else {
							
							ActionBar.sendActionBar(player, EEDeaktiviert);
							
						}
						
						return true;
					}
					
					if(args[0].equalsIgnoreCase("on")){
								
								
								// Removing an absent UUID changes nothing, but the config is saved
								// either way.
								disabled.remove(player.getUniqueId().toString());
								cfg.set("disabledPlayers", disabled);
								saveConfig();
								ActionBar.sendActionBar(player, EEAktiviert);
									
							
							
							return true;
						}
					}
			
				player.sendMessage(CMDList);
				}
			
		}
		return false;
		
	}
			
	/**
	 * Copies any existing lore, then appends the coloured effect name when there is room. The
	 * check counts all lore lines, effect or not: with 9 lines, size 9 passes and the result has
	 * 10 lines; with 10 lines, MaxEffects is shown. Repeats are not filtered, so the same effect
	 * can appear, and be emitted, twice.
	 */
	public void addEffect(Player p, String e){
		
		
		
		ItemMeta im = p.getItemInHand().getItemMeta();		
		List<String> l = new ArrayList<String>();
		
		int size = 0;
		
		if(im.getLore() != null){
			
		    l.addAll(im.getLore());
	    	size = p.getItemInHand().getItemMeta().getLore().size();
		
		}
		

		if(size <= 9){
			
			ActionBar.sendActionBar(p, AddEffect.replace("%effect%", e));
			
			l.add(ChatColor.DARK_PURPLE + e);

	
			im.setLore(l);
			
			
			p.getItemInHand().setItemMeta(im);
	  
		} else {
			ActionBar.sendActionBar(p, MaxEffects);
		}
   }
	
   @EventHandler(priority = EventPriority.HIGHEST)
   public void onElytraFly(final EntityToggleGlideEvent e) {
        final Player player = (Player) e.getEntity();
        
        ItemMeta im;
        

        // Returns unless the chestplate carries at least one lore line; the opt-out check for the
        // wearer happens only here, at scheduling time.
        if (player.getEquipment().getChestplate() == null || player.getEquipment().getChestplate().getItemMeta() == null || player.getEquipment().getChestplate().getItemMeta().getLore() == null || player.getEquipment().getChestplate().getItemMeta().getLore().isEmpty() == true) return;
        if(disabled.contains(player.getUniqueId().toString())) return;
        
        im = player.getEquipment().getChestplate().getItemMeta();
        
        if(im.getLore().isEmpty() == true) return;


	               // Loc is set on the first run and serves only as a non-null guard. Particles
	               // are placed at the player's current location on each run, so the trail follows
	               // the flight.
	               BukkitRunnable r = new BukkitRunnable() {
	                   private Location Loc;

	                   @Override
	                   public final void run() {
	                               if (Loc == null) {
	                                   Loc = player.getLocation();
	                               }
	
	                               if (Loc != null) {
	                            	   // Iterates the lore held in im, which was read when the
	                            	   // event fired; lines that getEffect does not recognise are
	                            	   // skipped.
	                            	   for(String eff : im.getLore()){
	                            	   if(getEffect(eff) != null){
	    	                                for (Player all : Bukkit.getOnlinePlayers()){
	    	                            	   
	    								    	   // For each effect, a Particle is built and sendAll
	    								    	   // is called once per online player not on the
	    								    	   // opt-out list; that player is not itself passed to
	    								    	   // the Particle.
	    								    	   if(disabled.contains(all.getUniqueId().toString()) == false){
	    								    		   
	    								    		EnumParticle particles = getEffect(eff);
	    							
	    								    		Particle particle = new Particle(
	  	    								    		  particles,
	  	    								    		  player.getLocation().add(0.0, 0.0, 0.0),
	  	    								    	      true, 0, 0, 0, 0, PartikelAnzahl);
	  	    								    		particle.sendAll();
	    								    		   
	    								    		
	    	                            	       
	    								    	   }
	    								       
	    	                                 }
	    	                                }
	                            	   		}
	    									  	  // The task stops itself once the wearer is on the ground
	    									  	  // or offline.
	    									  	  if(player.isOnGround() == true || player.isOnline() == false){
	    	                                               this.cancel();
	    									   		}
	                                       
	                                    
	                               }
	
                   }

	               };
	               // Starts with no delay, then repeats every Partikelabstand ticks until the run
	               // method cancels it.
	               r.runTaskTimer(this, 0L, Partikelabstand);

        
        
    }
   
   
	/**
	 * Maps a lore line to its particle type by case-insensitive comparison against 23 names, each
	 * prefixed with DARK_PURPLE. Lines without that colour code or with any other text return
	 * null, and both callers read null as "not an effect".
	 */
	public EnumParticle getEffect(String c) {
		
		
		if(c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "witchspell")) {
			
			return EnumParticle.SPELL_WITCH;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "cloud")) {
			
			return EnumParticle.CLOUD;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "crit")) {
			
			return EnumParticle.CRIT;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "magiccrit")) {
			
			return EnumParticle.CRIT_MAGIC;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "dragonbreath")) {
			
			return EnumParticle.DRAGON_BREATH;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "driplava")) {
			
			return EnumParticle.DRIP_LAVA;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "dripwater")) {
			
			return EnumParticle.DRIP_WATER;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "enchantmenttable")) {
			
			return EnumParticle.ENCHANTMENT_TABLE;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "endrod")) {
			
			return EnumParticle.END_ROD;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "fireworksspark")) {
			
			return EnumParticle.FIREWORKS_SPARK;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "fallingdust")) {
			
			return EnumParticle.FALLING_DUST;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "flame")) {
			
			return EnumParticle.FLAME;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "footstep")) {
			
			return EnumParticle.FOOTSTEP;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "heart")) {
			
			return EnumParticle.HEART;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "sweepattack")) {
			
			return EnumParticle.SWEEP_ATTACK;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "lava")) {
			
			return EnumParticle.LAVA;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "slime")) {
			
			return EnumParticle.SLIME;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "redstone")) {
			
			return EnumParticle.REDSTONE;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "totem")) {
			
			return EnumParticle.TOTEM;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "smoke")) {
			
			return EnumParticle.SMOKE_NORMAL;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "note")) {
			
			return EnumParticle.NOTE;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "townaura")) {
			
			return EnumParticle.TOWN_AURA;
		
		} else if (c.equalsIgnoreCase(ChatColor.DARK_PURPLE + "waterbubble")) {
			
			return EnumParticle.WATER_BUBBLE;
		
		} else {
			
			return null;
		}
		
	}

}
